/*
 * Gathers app-wide helpers: building a Retrofit client with forced response cache headers,
 * null-tolerant JSON, enum and integer parsing, null-guarded callbacks, email checks, activity
 * launching with reified types, one-shot LiveData observation and lazy view binding.
 */
package de.dradatec.miasanmia.article.helper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// Cache lifetimes in seconds
val MAXCACHE = 7200
val MAXSTALE = 172800

/**
 * Returns null when baseUrl is null. The client passes activate = false to getOKHTTP3Cache, so it
 * gets no disk cache, and every response has its Cache-Control header replaced with max-age=7200
 * (two hours). Gson converts bodies and the RxJava2 adapter lets interface methods return Rx
 * types.
 */
fun <T> buildRetroClientOtherAPI(baseUrl: String?, clazz: Class<T>, app: Application?): T? {
    return baseUrl?.let {
        Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(
                        OkHttpClient.Builder()
                                .cache(getOKHTTP3Cache(app, false))
                                .connectTimeout(30, TimeUnit.SECONDS)
                                .retryOnConnectionFailure(true)
                                .followSslRedirects(true)
                                .addInterceptor(object : Interceptor {
                                    override fun intercept(chain: Interceptor.Chain): Response {
                                        val originalResponse = chain.proceed(chain.request())
                                        return originalResponse.newBuilder()
                                                .header("Cache-Control", "public, max-age=$MAXCACHE")
                                                .build()
                                    }
                                })
                                .build()
                )
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clazz)
    }
}

/**
 * Linear, case-sensitive search by constant name; unlike valueOf it yields null for an unknown
 * name instead of throwing.
 */
inline fun <reified T : Enum<*>> enumValueOrNull(name: String): T? =
        T::class.java.enumConstants?.firstOrNull { it.name == name }

/**
 * When activate is true, returns a 10 * 1024 * 1024 = 10485760 byte cache in a "responses" folder
 * under the app cache dir; otherwise null.
 */
fun getOKHTTP3Cache(application: Application?, activate: Boolean): Cache? {
    val cacheDir = File(application?.applicationContext?.cacheDir, "responses")
    return if (activate)
        Cache(cacheDir, (10 * 1024 * 1024).toLong())
    else
        null
}

/**
 * A new Gson is built on each call; only malformed JSON (JsonSyntaxException) is turned into null,
 * other exceptions propagate.
 */
inline fun <reified T> gsonMap(rawData: String?): T? {
    return try {
        val gson = Gson()
        gson.fromJson(rawData, T::class.java)
    } catch (exception: JsonSyntaxException) {
        null
    }
}

/**
 * The closure runs only if every argument is non-null and gets them in call order; ifLet(a, null)
 * does nothing, and with no arguments at all() is true, so the closure receives an empty list.
 */
fun <T : Any> ifLet(vararg elements: T?, closure: (List<T>) -> Unit) {
    return if (elements.all { it != null }) {
        closure(elements.filterNotNull())
    } else {
        // some elements were null, do nothing
    }
}

/**
 * Null is returned both when any argument is null and when the function itself returns null, so
 * callers can't tell these cases apart.
 */
inline fun <reified R : Any, reified A : Any, reified B : Any, reified C : Any> withNoNulls(
        p1: A?,
        p2: B?,
        p3: C?,
        function: (A, B, C) -> R?
): R? {
    return if (p1 != null && p2 != null && p3 != null) function(p1, p2, p3) else null
}

/**
 * Empty strings are rejected before matching against Android's Patterns.EMAIL_ADDRESS.
 */
fun String.isEmailValid(): Boolean {
    return if (TextUtils.isEmpty(this)) {
        false
    } else {
        val EMAIL_ADDRESS_PATTERN = Patterns.EMAIL_ADDRESS
        EMAIL_ADDRESS_PATTERN.matcher(this).matches()
    }
}

/**
 * The init block runs on the intent before launch so extras can be added; the default requestCode
 * of -1 is negative, so Android delivers no result back.
 */
inline fun <reified T : Any> Activity.launchActivity(
        requestCode: Int = -1,
        options: Bundle? = null,
        noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivityForResult(intent, requestCode, options)
}

inline fun <reified T : Any> newIntent(context: Context): Intent = Intent(context, T::class.java)

inline fun <reified T: Any> Context.launchActivity(
        options: Bundle? = null,
        noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    intent.init()
    startActivity(intent, options)
}

/**
 * The wrapper removes itself, not the given observer, after the first value, so the caller's
 * observer sees exactly one change; a LiveData that already holds a value delivers it as soon as
 * the owner is active.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(
            lifecycleOwner,
            object : Observer<T> {
                override fun onChanged(value: T) {
                    observer.onChanged(value)
                    removeObserver(this)
                }
            }
    )
}

/**
 * Returns null for non-numeric text and for values outside Int range, e.g. "2147483648".
 */
fun String.parseInt(): Int? =
        try {
            this.toInt()
        } catch (nfe: NumberFormatException) {

            null
        }

/**
 * LazyThreadSafetyMode.NONE does no locking, so the binding must first be accessed from a single
 * thread, normally the main thread.
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(
    bindingInflater: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    bindingInflater.invoke(layoutInflater)
}
