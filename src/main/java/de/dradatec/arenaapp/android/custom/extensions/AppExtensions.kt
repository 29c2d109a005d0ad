package de.dradatec.arenaapp.android.custom.extensions

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.google.gson.GsonBuilder

import de.briralix.android.swlib.v2.isNetworkAvailable
import de.dradatec.arenaapp.android.R
import de.dradatec.miasanmia.tools.BasicAuthInterceptor
import de.dradatec.arenaapp.android.data.MAXCACHE
import de.dradatec.arenaapp.android.data.MAXSTALE
import de.dradatec.arenaapp.android.data.UserAgentInterceptor
import de.dradatec.arenaapp.android.data.getOKHTTP3Cache

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlin.math.pow
import kotlin.math.roundToInt

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import kotlin.LazyThreadSafetyMode

fun <T> Observable<T>.applyIO(): Observable<T> {
    return this.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
}

/**
 * Build your retrofit client with customized parameter for the app
 * @param baseUrl is the needed base url for the requests
 * @param clazz is your interface for the requests
 * @param app is your android app class
 * @param loggingEnabled is for the okhttp to allow logging
 * @param basicAuthEnabled will add the stored api user and password to the requests
 *
 * @return your wrapped retrofit, or null if no base url is given
 *
 */
fun <T> buildRetroClient(
    baseUrl: String?,
    clazz: Class<T>,
    app: Application,
    loggingEnabled: Boolean,
    basicAuthEnabled: Boolean
): T? {
    val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        .cache(
            getOKHTTP3Cache(app)
        )
        .readTimeout(
            15,
            TimeUnit.SECONDS
        )
        .followRedirects(true)
        .followSslRedirects(true)
        .addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // Cache-Control is picked from connectivity: online the response is marked with
                // MAXCACHE seconds, offline the request asks for cached copies up to MAXSTALE
                // seconds old.
                if (app.isNetworkAvailable()) {
                    val maxAge = MAXCACHE
                    return chain.proceed(chain.request()).newBuilder()
                        .header("Cache-Control", "public, max-age=$maxAge")
                        .build()
                } else {
                    val maxStale = MAXSTALE
                    return chain.proceed(
                        chain.request().newBuilder()
                            .header(
                                "Cache-Control",
                                "public, only-if-cached, max-stale=$maxStale"
                            )
                            .build()
                    )
                }
            }
        })
        .addInterceptor(UserAgentInterceptor(app.resources.getString(R.string.useragent)))

    if (loggingEnabled) {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        okHttpClientBuilder.addInterceptor(httpLoggingInterceptor)
    }
    if (basicAuthEnabled) {
        okHttpClientBuilder.addInterceptor(
            BasicAuthInterceptor(
                app.applicationContext.resources.getString(R.string.APIUSER),
                app.applicationContext.resources.getString(R.string.APIPWD)
            )
        )
    }

    val gsonBuilder = GsonBuilder().create()
    // A null baseUrl returns null, and the OkHttp client is then never built.
    return baseUrl?.let {
        Retrofit.Builder()
            .baseUrl(it)
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(clazz)
    }
}

/**
 * @receiver Context
 * @return Boolean
 */
fun Context.isDarkThemeOn(): Boolean {
    return resources
        .configuration
        .uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

fun String.isEmailValid(): Boolean {
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun EditText.onDone(callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback.invoke()
        }
        // Returning false leaves the event unconsumed, so the default editor action still runs
        // after the callback.
        false
    }
}

/**
 * Round double and get nice value
 * @receiver Double
 * @param numFractionDigits Int
 * @return Double
 */
fun Double.roundTo(numFractionDigits: Int): Double {
    val multi = 10.0.pow(numFractionDigits)
    // Example: 3.14159.roundTo(2) gives 314.159, which rounds to 314, then 3.14. roundToInt clamps
    // past the Int range and throws on NaN, so large values or many digits lose precision.
    return (multi * this).roundToInt() / multi
}

/**
 * @param block [@kotlin.ExtensionFunctionType] Function1<T, Unit>
 */
inline fun <reified T> Any?.tryCast(block: T.() -> Unit) {
    // A null receiver or any other type skips the block silently.
    if (this is T) {
        block()
    }
}

inline fun <reified T : Enum<T>> valueOf(type: String): T? {
    return try {
        // The name must match a constant exactly, including case. Any other string yields null
        // instead of an exception.
        enumValueOf<T>(type)
    } catch (e: IllegalArgumentException) {
        null
    }
}

inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline bindingInflater: (LayoutInflater) -> T
) =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }
