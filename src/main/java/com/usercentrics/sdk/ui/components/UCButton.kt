package com.usercentrics.sdk.ui.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.usercentrics.sdk.ui.extensions.dpToPx

/**
 * A button of the predefined UI: a label on a rounded background. UCTheme tints the background.
 */
class UCButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val ucButtonBackground = GradientDrawable().apply {
        cornerRadius = 4.dpToPx(context).toFloat()
        setColor(android.graphics.Color.WHITE)
    }

    val ucButtonText = UCTextView(context).apply {
        gravity = Gravity.CENTER
        val padding = 12.dpToPx(context)
        setPadding(padding, padding, padding, padding)
    }

    init {
        background = ucButtonBackground
        isClickable = true
        isFocusable = true
        addView(ucButtonText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setText(text: String) {
        ucButtonText.text = text
    }
}
