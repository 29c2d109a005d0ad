package de.dradatec.miasanmia.payment

import de.dradatec.miasanmia.payment.modeladyen.PaymentAdyenConfirmResult

internal class FragmentPayAdyenConfirmCallback(private val pay: FragmentPay): (PaymentAdyenConfirmResult) -> Unit {
    override fun invoke(result: PaymentAdyenConfirmResult) {
        // Clears the running flag before confirming; the passed FragmentPayLoadingCallback turns
        // the animation off when invoked.
        pay.actionResolverRunning = false

        //showing loadingScreen
        pay.startLoadingAnimation(true)

        //calling confirmResult on paymentRequest with details, aka action result
        pay.paymentViewModel.confirmResultAdyen(result, FragmentPayLoadingCallback(pay))
    }
}
