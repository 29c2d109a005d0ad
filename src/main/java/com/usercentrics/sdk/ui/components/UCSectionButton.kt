/*
 * Text view that gets the link vertical padding at construction. On bind it takes the model's
 * label, accent body styling and click action.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.setVerticalPadding
import com.usercentrics.sdk.ui.theme.UCTheme

/**
 * A Clickable UITextView with no underline
 */
class UCSectionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UCTextView(context, attrs, defStyleAttr) {

    init {
        val verticalPaddingPixel =
            resources.getDimension(R.dimen.ucLinkVerticalPadding).toInt()
        setVerticalPadding(this, verticalPaddingPixel)
    }

    fun bind(model: UCSectionButtonPM) {
        text = model.label
        // Always uses accent body styling, unlike UCLink, which can switch between small and body
        // styles.
        UCTheme.instance.styleBody(this, isAccent = true)
        setOnClickListener { model.callback() }
    }
}
