/*
 * Draws a filled circle as a bullet in a paragraph's leading margin and reserves room for the
 * bullet, a gap and an indentation. drawLeadingMargin positions the circle from the layout's
 * baseline when a layout is given, reuses a cached path on hardware-accelerated canvases, and
 * restores the paint afterwards.
 */
package de.dradatec.miasanmia.tools

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.annotation.ColorInt

/**
 * A span that implements a bullet point leading margin span on text.
 *
 *
 * Here is an example on using this class: `Spannable string = new
 * SpannableString("First line\nSecond line"); Object span = new
 * ImprovedBulletSpan(); string.setSpan(span, 0, string.length(),
 * Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);`
 */
class ImprovedBulletSpan(
    @ColorInt color: Int = DEFAULT_COLOR,
    bulletRadius: Int = DEFAULT_BULLET_RADIUS,
    indentation: Int = DEFAULT_INDENTATION,
    gapWidth: Int = DEFAULT_GAP_WIDTH,
) : LeadingMarginSpan {
    private val mBulletRadius: Int = bulletRadius

    @ColorInt
    private val mColor: Int = color
    private val mIndentation: Int = indentation
    private val mGapWidth: Int = gapWidth

    /**
     * Built lazily on the first hardware-accelerated draw, centred at the origin, and then reused.
     */
    private var mBulletPath: Path? = null

    override fun getLeadingMargin(first: Boolean): Int {
        // With the defaults, radius 4, gap 2 and indentation 0 give 2*4 + 2 + 0 = 10 pixels, for
        // first and later lines alike.
        return 2 * mBulletRadius + mGapWidth + mIndentation
    }

    override fun drawLeadingMargin(canvas: Canvas,
        paint: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        l: Layout?) {
        // Only the line where the span starts gets a bullet, so wrapped lines stay blank.
        if ((text as Spanned).getSpanStart(this) == start) {
            val style: Paint.Style = paint.getStyle()
            val oldColor: Int = paint.getColor()

            paint.setStyle(Paint.Style.FILL)
            // A color of 0, the default, keeps the paint's current color.
            if (mColor != 0) {
                paint.setColor(mColor)
            }

            var yPosition: Float
            if (l != null) {
                val line: Int = l.getLineForOffset(start)
                val baseL: Int = l.getLineBaseline(line)
                // Places the circle centre one diameter above the start line's baseline: for
                // example, a baseline of 40 with radius 4 gives 32.
                yPosition = baseL - mBulletRadius * 2.0f
            } else {
                yPosition = ((top + bottom) / 2.0f)
            }

            // dir is +1 or -1, so in left-to-right text with x 0, radius 4 and indentation 0 the
            // centre is at 4.
            val xPosition: Float = (x + dir * mBulletRadius + mIndentation).toFloat()

            if (canvas.isHardwareAccelerated()) {
                if (mBulletPath == null) {
                    mBulletPath = Path()
                    (mBulletPath as Path).addCircle(0.0f, 0.0f, mBulletRadius.toFloat(), Path.Direction.CW)
                }

                canvas.save()
                canvas.translate(xPosition, yPosition)
                canvas.drawPath((mBulletPath as Path), paint)
                canvas.restore()
            } else {
                canvas.drawCircle(xPosition, yPosition, mBulletRadius.toFloat(), paint)
            }

            paint.setStyle(style)
            paint.setColor(oldColor)
        }
    }

    companion object {
        private const val DEFAULT_INDENTATION = 0
        private const val DEFAULT_GAP_WIDTH = 2
        private const val DEFAULT_BULLET_RADIUS = 4
        @ColorInt
        private const val DEFAULT_COLOR = 0
    }
}
