/*
 * Collects helpers for networking, fragments and views. buildRetroClient sets up an OkHttp client
 * with the disk cache from getOKHTTP3Cache, cache headers driven by MAXCACHE and MAXSTALE, a
 * User-Agent header and optional logging and basic auth. It then wraps that client in a Retrofit
 * service whose RxJava results applyIO keeps off the main thread. The viewBinding delegate ties
 * one binding to each fragment view lifecycle. The remaining extensions are stateless one-liners.
 */
package de.dradatec.miasanmia.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import com.google.gson.GsonBuilder
import de.dradatec.miasanmia.custom.SafeClickListener
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.BasicAuthInterceptor
import de.dradatec.miasanmia.tools.areWeConnected
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// Cache lifetimes in seconds: 2 h online, 48 h stale when offline
const val MAXCACHE = 60 * 60 * 2
const val MAXSTALE = 60 * 60 * 48

/**
 * Subscribes and delivers on the IO scheduler; callers post their results to LiveData.
 */
fun <T> Observable<T>.applyIO(): Observable<T> {
    // Downstream operators and subscribers run on an IO thread, so results must reach LiveData by
    // postValue, because setValue throws off the main thread.
    return this.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
}

/**
 * Builds a Retrofit client for the library's REST services.
 *
 * @param baseUrl base url of the service, it must end with "/"
 * @param clazz the Retrofit interface of the service
 * @param context any context, only its application context is kept
 * @param loggingEnabled logs request and response bodies
 * @param basicAuthEnabled adds [apiUser] and [apiPwd] as basic auth to every request
 *
 * @return the service, or null if no base url is given
 */
fun <T> buildRetroClient(
    baseUrl: String?,
    clazz: Class<T>,
    context: Context,
    loggingEnabled: Boolean,
    basicAuthEnabled: Boolean,
    apiUser: String?,
    apiPwd: String?,
): T? {
    val appContext = context.applicationContext
    // Interceptors run in the order they are added: cache headers, User-Agent, then logging and
    // basic auth when enabled. So the logger sees the User-Agent but nothing that
    // BasicAuthInterceptor adds.
    val okHttpClientBuilder = OkHttpClient.Builder()
        .cache(getOKHTTP3Cache(appContext, true))
        .connectTimeout(15, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .followSslRedirects(true)
        .addInterceptor { chain ->
            // Online a response may be reused for MAXCACHE seconds, offline cached copies up to
            // MAXSTALE seconds old are accepted when the network fails.
            if (areWeConnected(appContext)) {
                // Online, the request is sent unchanged and only the response gets the header,
                // here max-age=7200.
                chain.proceed(chain.request()).newBuilder()
                    .header("Cache-Control", "public, max-age=$MAXCACHE")
                    .build()
            } else {
                try {
                    chain.proceed(chain.request())
                } catch (e: IOException) {
                    // This is reached only when the plain attempt throws, and the retry asks for a
                    // cached copy up to 172800 seconds old instead of the network.
                    chain.proceed(
                        chain.request().newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=$MAXSTALE")
                            .build()
                    )
                }
            }
        }
        .addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("User-Agent", MiasanmiaPaymentSingleton.useragent)
                    .build()
            )
        }

    if (loggingEnabled) {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        okHttpClientBuilder.addInterceptor(httpLoggingInterceptor)
    }
    if (basicAuthEnabled) {
        okHttpClientBuilder.addInterceptor(BasicAuthInterceptor(apiUser, apiPwd))
    }

    // A null baseUrl gives null without building Retrofit. Otherwise Gson converts bodies and the
    // RxJava2 adapter lets service methods return RxJava 2 types.
    return baseUrl?.let {
        Retrofit.Builder()
            .baseUrl(it)
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(clazz)
    }
}

/**
 * A 10 MB disk cache in the cache folder, or null when [activate] is false.
 */
fun getOKHTTP3Cache(context: Context?, activate: Boolean): Cache? {
    val cacheDir = File(context?.applicationContext?.cacheDir, "responses")
    // The size is 10 * 1024 * 1024 = 10485760 bytes, computed as an Int and widened to Long. With
    // activate false no Cache exists and OkHttp does not cache.
    return if (activate) Cache(cacheDir, (10 * 1024 * 1024).toLong()) else null
}

/**
 * The binding of the fragment's view, created by [viewBindingFactory] on first access and
 * dropped when the view is destroyed. Access it only between onViewCreated and onDestroyView.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * Keeps one binding per fragment view: getValue builds it lazily, and an observer on each view
 * lifecycle clears it, so a recreated view gets a fresh binding.
 */
private class FragmentViewBindingDelegate<T : ViewBinding>(
    fragment: Fragment,
    private val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // This LiveData emits null after a view is destroyed, and the safe calls skip that
                // value.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // requireView throws IllegalStateException while the fragment has no view, for example
        // after onDestroyView.
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}

/**
 * True if the destination [id] is on the back stack of this controller.
 */
fun NavController.isOnBackStack(@IdRes id: Int): Boolean = try {
    // getBackStackEntry throws IllegalArgumentException when the destination is absent. Only that
    // exception becomes false; others propagate.
    getBackStackEntry(id)
    true
} catch (e: IllegalArgumentException) {
    false
}

/**
 * Delivers the first value to observer, then removes the wrapper, which is the object LiveData
 * holds. If the owner is destroyed first, LiveData drops the wrapper with nothing delivered.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        // Removes itself after the first value.
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}

/**
 * Runs [function] only if all three values are non-null; null otherwise.
 */
inline fun <R : Any, A : Any, B : Any, C : Any> withNoNulls(
    p1: A?,
    p2: B?,
    p3: C?,
    function: (A, B, C) -> R?,
): R? = if (p1 != null && p2 != null && p3 != null) function(p1, p2, p3) else null

/**
 * The extension and the top-level isEmailValid below would both compile to a static
 * isEmailValid(String), so JvmName gives the extension its own JVM name.
 */
@JvmName("isEmailValidExtension")
fun String.isEmailValid(): Boolean =
    !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun isEmailValid(email: String): Boolean = email.isEmailValid()

/**
 * Char.isDigit accepts any Unicode decimal digit, not only 0 to 9, and an empty string gives
 * false.
 */
fun String.containsDigit(): Boolean = any { it.isDigit() }

/**
 * An optional sign is allowed, so -12 and +7 pass. 2147483648 exceeds the Int range and 1.0 has a
 * dot, so both fail.
 */
fun String.isIntegerNumber(): Boolean = toIntOrNull() != null

fun Any?.toStringOrEmpty(): String = this?.toString() ?: ""

fun Context.copyToClipboard(text: CharSequence) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
}

/**
 * True while a screen reader (touch exploration, e.g. TalkBack) is running.
 */
fun Context.isScreenReaderOn(): Boolean {
    // The safe cast turns a missing service into false. Both flags must be set, so an enabled
    // service without touch exploration counts as off.
    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    return accessibilityManager != null && accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
}

/**
 * Like setOnClickListener, but ignores clicks within a second of the last accepted one.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener { onSafeClick(it) })
}

fun TextView.underline() {
    // OR sets the underline bit and keeps the other flags, so repeated calls change nothing.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
