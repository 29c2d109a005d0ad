package com.usercentrics.sdk.ui.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.usercentrics.sdk.bitmapMemoryCache
import java.net.URL
import java.util.concurrent.Executors

/**
 * The image view of the predefined UI. Images from URLs are loaded off the main thread and kept in
 * the SDK's bitmap memory cache.
 */
class UCImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var imageUrl: String? = null

    /**
     * A blank URL leaves the current image. When the view has been given another URL meanwhile,
     * the loaded image is only cached.
     */
    fun setImageUrl(url: String) {
        if (url.isBlank()) return
        imageUrl = url
        bitmapMemoryCache.get(url)?.let {
            setImageBitmap(it)
            return
        }
        loader.execute {
            val bitmap: Bitmap? = try {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            bitmap ?: return@execute
            bitmapMemoryCache.put(url, bitmap)
            mainHandler.post {
                if (imageUrl == url) setImageBitmap(bitmap)
            }
        }
    }

    companion object {
        private val loader = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
