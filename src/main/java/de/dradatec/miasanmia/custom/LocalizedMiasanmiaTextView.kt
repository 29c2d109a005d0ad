/*
 * A text view that treats each non-null text it receives as a lookup key and shows
 * MiasanmiaPaymentSingleton.getLocalizedString(key) instead; null is passed on to clear the text.
 */
package de.dradatec.miasanmia.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton

class LocalizedMiasanmiaTextView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null): AppCompatTextView(ctx, attrs) {

    override fun setText(key: CharSequence?, type: TextView.BufferType?) {
        if (key != null) {
            super.setText( MiasanmiaPaymentSingleton.getLocalizedString(key.toString()), type)
        } else
            super.setText(null, type)
    }
}
