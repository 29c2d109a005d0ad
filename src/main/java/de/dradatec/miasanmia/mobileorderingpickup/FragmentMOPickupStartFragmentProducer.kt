/*
 * Producer that returns the same fragment it was constructed with on every call.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import androidx.fragment.app.Fragment

public class FragmentMOPickupStartFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    @Override
    override fun invoke(): Fragment = fragment
}
