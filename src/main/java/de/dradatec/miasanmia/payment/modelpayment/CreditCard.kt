package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

/**
 * Only cvc, ppToken and browserInfo can change after construction; browserInfo may remain null.
 */
data class CreditCard(
    val cardNumber: String,
    val cardOwnerName: String,
    val cardType: String,
    var cvc: String,
    var ppToken: String,
    val validityMonth: String,
    val validityYear: String,


    var browserInfo: BrowserInfo?
): Serializable
