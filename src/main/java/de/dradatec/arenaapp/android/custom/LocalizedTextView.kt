/*
 * The getter returns the localized string, not the key, so copying text from one such view to
 * another looks the string up again. That string comes back unchanged only if it is not itself a
 * key. Styled keys lose their spans through toString.
 */
package de.dradatec.arenaapp.android.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import de.dradatec.arenaapp.android.ARENAAPP

/**
 * TextView whose text is a localization key: any text set here, including the text from the
 * layout, is replaced by its localized string. Without a localization the key is shown.
 */
class LocalizedTextView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null) : AppCompatTextView(ctx, attrs) {

    override fun setText(key: CharSequence?, type: TextView.BufferType?) {
        if (key != null) {
            super.setText(ARENAAPP.localization?.getValue(key.toString()) ?: key, type)
        } else
            super.setText(null, type)
    }
}
