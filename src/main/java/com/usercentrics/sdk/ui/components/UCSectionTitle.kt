package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import com.usercentrics.sdk.ui.components.cards.UCSectionTitlePM
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.theme.UCTheme

/**
 * The title above a section of cards.
 */
class UCSectionTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UCTextView(context, attrs, defStyleAttr) {

    init {
        val padding = 16.dpToPx(context)
        setPadding(padding, padding, padding, 4.dpToPx(context))
    }

    fun bind(model: UCSectionTitlePM) {
        text = model.title
        UCTheme.instance.styleSectionTitle(this)
    }
}
