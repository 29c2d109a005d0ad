/*
 * Shows a centered horizontal row around a text view inflated from a layout. bind sets the label,
 * chooses small underlined or body styling from the shared theme, and routes clicks on the whole
 * row to the model callback.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.setVerticalPadding
import com.usercentrics.sdk.ui.theme.UCTheme

class UCLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Looked up lazily on first use, after init has inflated the layout that contains this id.
     */
    private val ucLinkText: UCTextView by lazy { findViewById(R.id.ucLinkText) }

    init {
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.uc_link, this)
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
        val verticalPaddingPixel =
            resources.getDimension(R.dimen.ucLinkVerticalPadding).toInt()
        setVerticalPadding(this, verticalPaddingPixel)
    }

    fun bind(model: UCLinkPM) {
        ucLinkText.text = model.label
        if (model.isSmall) {
            UCTheme.instance.styleSmall(ucLinkText, isUnderline = true)
        } else {
            UCTheme.instance.styleBody(ucLinkText)
        }
        // The listener sits on the row, not on the text, and each bind replaces the previous
        // listener.
        setOnClickListener { model.callback() }
    }
}
