/*
 * Returns the host activity's ViewModel store, so ViewModels are scoped to the activity instead of
 * the fragment.
 */
package de.dradatec.miasanmia.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class FragmentPayActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
