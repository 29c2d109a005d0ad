/*
 * Navigation actions that leave the parking payment screen. Each function wraps one action ID from
 * the navigation graph in an argument-free NavDirections.
 */
package de.dradatec.arenaapp.android.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.arenaapp.android.R

@Suppress("unused")
class FragmentParkingPayDirections private constructor() {
    /**
     * The private constructor makes these companion functions the only way in. Hand their results
     * to a NavController to navigate.
     */
    companion object {
        fun actionFragmentParkingPayToFragmentArenaCardFinish(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentParkingPay_to_fragmentArenaCardFinish)
        fun actionFragmentParkingPayToFragmentParkingFinish(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentParkingPay_to_fragmentParkingFinish)
        fun actionFragmentParkingPayToFragmentPaymentAddCreditcard(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentParkingPay_to_fragmentPaymentAddCreditcard)
    }
}
