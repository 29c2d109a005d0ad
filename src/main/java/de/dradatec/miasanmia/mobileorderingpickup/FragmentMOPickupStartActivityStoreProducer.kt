/*
 * Hands out the hosting activity's ViewModelStore, so ViewModels kept there are shared at activity
 * scope.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class FragmentMOPickupStartActivityStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    @Override
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
