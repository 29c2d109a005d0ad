/*
 * Passes an already inflated view to the generated bind, which looks up the layout's child views
 * rather than inflating anything.
 */
package de.dradatec.miasanmia.kaltura

import android.view.View

import de.dradatec.miasanmia.databinding.FragmentKalturaMiaBinding

/**
 * Function object for FragmentKalturaMiaBinding.bind.
 */
internal object KalturaMiaBindingFunction : (View) -> FragmentKalturaMiaBinding {
    override fun invoke(view: View): FragmentKalturaMiaBinding {
        return FragmentKalturaMiaBinding.bind(view)
    }
}
