/*
 * Supplies ViewModel creation extras from the caller's producer when one is given, and otherwise
 * from the hosting activity's defaults.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class FragmentMOPickupStartActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    @Override
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
