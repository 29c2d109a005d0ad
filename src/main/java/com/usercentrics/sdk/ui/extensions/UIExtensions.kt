package com.usercentrics.sdk.ui.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList
import kotlin.math.roundToInt

fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getInflater(): LayoutInflater = LayoutInflater.from(this)

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    context.getInflater().inflate(layoutRes, this, attachToRoot)

fun <T> LinkedList<T>.popOrNull(): T? = if (isEmpty()) null else pop()

fun <T> MutableList<T>.addIfAbsent(element: T) {
    if (!contains(element)) add(element)
}

fun <T> MutableList<List<T>>.addIfNotEmpty(list: List<T>) {
    if (list.isNotEmpty()) add(list)
}

fun View.setHorizontalPadding(padding: Int) {
    setPadding(padding, paddingTop, padding, paddingBottom)
}

fun View.setPaddingRight(padding: Int) {
    setPadding(paddingLeft, paddingTop, padding, paddingBottom)
}

fun View.setPaddingBottom(padding: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, padding)
}

fun setVerticalPadding(view: View, padding: Int) {
    view.setPadding(view.paddingLeft, padding, view.paddingRight, padding)
}

/**
 * Margins of a recycler view item; the last item gets the vertical margin below it as well.
 */
fun View.setRVMargins(hMargin: Int, vMargin: Int, isLastItem: Boolean) {
    val params = layoutParams as? RecyclerView.LayoutParams
        ?: RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.setMargins(hMargin, vMargin, hMargin, if (isLastItem) vMargin else 0)
    layoutParams = params
}

/**
 * The color with its alpha replaced, alpha being 0 (transparent) to 1 (opaque).
 */
fun withAlpha(color: Int, alpha: Float): Int =
    Color.argb((alpha * 255).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))

@JvmName("withAlphaOf")
fun Int.withAlpha(alpha: Float): Int = withAlpha(this, alpha)

/**
 * Null when the text is not a color such as "#0045A5".
 */
fun tryToParseColor(color: String?): Int? = try {
    Color.parseColor(color)
} catch (e: Exception) {
    null
}

/**
 * Links without a scheme are opened as https.
 */
fun addHttpsIfNeeded(url: String): String =
    if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"

fun copyToClipboard(context: Context, value: String, hint: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(hint, value))
    toast(context, value, "📋")
}

fun toast(context: Context, message: String = "", icon: String = "", alignTop: Boolean = true) {
    val toast = Toast.makeText(context, "$icon $message".trim(), Toast.LENGTH_SHORT)
    if (alignTop) {
        toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
    }
    toast.show()
}
