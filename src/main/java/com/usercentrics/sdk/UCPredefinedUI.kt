/*
 * Base view for the consent UI. Only the two full view constructors exist, so subclasses are
 * created in code with explicit style arguments. The host routes back presses to
 * onBackButtonPress.
 */
package com.usercentrics.sdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The view of the predefined consent UI. The host forwards back presses to it.
 */
abstract class UCPredefinedUI : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    abstract fun onBackButtonPress()
}
