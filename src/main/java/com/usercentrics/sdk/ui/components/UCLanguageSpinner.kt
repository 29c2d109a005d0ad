package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

/**
 * The language switch of the header.
 */
class UCLanguageSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs) {

    /**
     * Selects the language at index without reporting it as a user choice; listener, when given,
     * is attached again afterwards.
     */
    fun selectLanguage(index: Int, listener: AdapterView.OnItemSelectedListener? = null) {
        onItemSelectedListener = null
        setSelection(index, false)
        if (listener != null) {
            post { onItemSelectedListener = listener }
        }
    }
}
