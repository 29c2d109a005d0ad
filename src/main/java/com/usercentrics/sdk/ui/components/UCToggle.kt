package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.usercentrics.sdk.ui.binders.UCBindableToggle
import com.usercentrics.sdk.ui.theme.UCTheme

/**
 * The switch of the predefined UI. bindable gives the form a UCToggleBinder works with.
 */
class UCToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {

    private var bindableToggle: BindableToggle? = null

    init {
        UCTheme.instance.styleToggle(this)
    }

    /**
     * The same object while the toggle stands for the same id.
     */
    fun bindable(toggleId: String): UCBindableToggle {
        bindableToggle?.takeIf { it.id == toggleId }?.let { return it }
        bindableToggle?.stateListener = null
        return BindableToggle(toggleId).also { bindableToggle = it }
    }

    private inner class BindableToggle(override val id: String) : UCBindableToggle {
        override var state: Boolean
            get() = isChecked
            set(value) {
                // Changed silently, so only the user's changes reach the listener.
                setOnCheckedChangeListener(null)
                isChecked = value
                attachListener()
            }

        override var stateListener: ((Boolean) -> Unit)? = null
            set(value) {
                field = value
                attachListener()
            }

        private fun attachListener() {
            val listener = stateListener
            setOnCheckedChangeListener(if (listener == null) null else { _, isChecked -> listener(isChecked) })
        }
    }
}
