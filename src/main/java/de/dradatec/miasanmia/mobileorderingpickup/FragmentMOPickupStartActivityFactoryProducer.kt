/*
 * Returns the hosting activity's default ViewModel factory; requireActivity throws if the fragment
 * is not attached at call time.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class FragmentMOPickupStartActivityFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    @Override
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
