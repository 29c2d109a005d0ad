/*
 * enoughToFilter returning true removes the minimum-characters threshold. On gaining focus,
 * onFocusChanged filters with the current text, even if it is empty, and opens the list.
 */
package de.dradatec.arenaapp.android.custom

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * AutoCompleteTextView that shows its suggestions as soon as it gets the focus, also without any
 * text typed.
 */
class InstantAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    override fun enoughToFilter(): Boolean = true

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // This needs an adapter to filter through and a visible window, because showDropDown
        // attaches a popup to that window.
        if (focused && adapter != null && windowVisibility == VISIBLE) {
            performFiltering(text, 0)
            showDropDown()
        }
    }
}
