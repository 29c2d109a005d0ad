/*
 * A WebView for social embeds that turns touches in a fixed central area into a consent switch. A
 * tap in that area enables the user-consent service for the embed's social type and then reloads
 * the page.
 */
package de.dradatec.miasanmia.article.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.LayoutHelper
import timber.log.Timber

class TouchyWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /**
     * Used to work out the social type when the button area is pressed. If it is null or matches
     * no type, no consent is enabled.
     */
    var embedUrl: String? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        e?.let {
            // Positions are converted to percent of the view's size. For example, y 100 on a view
            // 400 high gives 25.
            val relY = (e.y / this.height) * 100
            val relX = (e.x / this.width) * 100
            // The area spans x between 20 and 80 and y between 20 and 45, with all bounds
            // exclusive.
            val buttonhit = (relX > 20 && relX < 80 && relY > 20 && relY < 45)
            Timber.d("buttonhit: $buttonhit x: $relX y: $relY")

            // Only a finger going down counts, and the reload happens only if the service was not
            // already enabled.
            if (e.action == MotionEvent.ACTION_DOWN && buttonhit) {
                LayoutHelper.getSocialTypeByUrl(embedUrl)?.let { socialType ->
                    if (ArticleModuleConfig.articleModuleInterface?.isUCServiceEnabled(socialType.type) != true) {
                        ArticleModuleConfig.articleModuleInterface?.enableUCService(true,socialType.type)
                        reload()
                    }
                }
            }
            // super.onTouchEvent is not called. Touches outside the area are consumed, and inside
            // it false declines the gesture.
            return !buttonhit
        }
        return false
    }
}
