/*
 * Navigation directions whose one action opens the add-credit-card screen from the parking pay
 * fragment, with no arguments.
 */
package de.dradatec.miasanmia.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentPayDirections private constructor() {
  companion object {
    fun actionFragmentParkingPayToFragmentPaymentAddCreditcard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentParkingPay_to_fragmentPaymentAddCreditcard)
  }
}
