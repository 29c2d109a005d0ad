/*
 * Provides argument-free NavDirections for the action from adding a credit card to the parking pay
 * screen. The private constructor leaves only the companion factory.
 */
package de.dradatec.miasanmia.parking

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentPaymentAddCreditCardDirections private constructor() {
  companion object {
    fun actionFragmentPaymentAddCreditcardToFragmentParkingPay(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentPaymentAddCreditcard_to_fragmentParkingPay)
  }
}
