/*
 * Intercepts the finger lift on a TextView, finds the URLSpan under the touch point and offers its
 * url to the listener. Only a claimed tap stops there; a tap beside any link, a declined one, or
 * any other touch action goes to LinkMovementMethod.
 */
package de.dradatec.miasanmia.article.helper

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * LinkMovementMethod that first offers a tapped link to the listener. When the listener returns
 * true the tap is consumed; otherwise the link is handled as by LinkMovementMethod.
 */
open class InternalLinkMovementMethod(private val listener: OnLinkClickedListener) : LinkMovementMethod() {

    interface OnLinkClickedListener {
        fun onLinkClicked(url: String?): Boolean
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Same offset lookup as LinkMovementMethod: touch point minus padding plus scroll.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            // Without a layout no offset can be computed, so the event goes straight to the
            // superclass.
            if (layout != null) {
                val line = layout.getLineForVertical(y)
                val offset = layout.getOffsetForHorizontal(line, x.toFloat())
                // The empty range at offset finds spans covering that character; if several
                // overlap, only the first is offered.
                val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                if (link != null && listener.onLinkClicked(link.url)) {
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
