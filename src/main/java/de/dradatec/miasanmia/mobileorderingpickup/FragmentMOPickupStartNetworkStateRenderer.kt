/*
 * Forwards each network status update to the fragment's renderer; a null update throws at the
 * non-null assertion.
 */
package de.dradatec.miasanmia.mobileorderingpickup

import de.dradatec.miasanmia.tools.connectivity.model.NetworkStatusState

private class FragmentMOPickupStartNetworkStateRenderer(val fragment: FragmentMOPickupStart) : (NetworkStatusState?) -> Unit {
    override fun invoke(it: NetworkStatusState?) = fragment.renderNetworkState(it!!)
}
