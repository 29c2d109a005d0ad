/*
 * Navigation from the add-credit-card screen back to the parking payment screen, given as an
 * argument-free action built from the graph's action ID.
 */
package de.dradatec.arenaapp.android.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.arenaapp.android.R

@Suppress("unused")
class FragmentPaymentAddCreditCardDirections private constructor() {
    companion object {
        fun actionFragmentPaymentAddCreditcardToFragmentParkingPay(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentPaymentAddCreditcard_to_fragmentParkingPay)
    }
}
