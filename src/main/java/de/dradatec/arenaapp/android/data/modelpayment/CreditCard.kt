package de.dradatec.arenaapp.android.data.modelpayment

import java.io.Serializable

/**
 * Only ppToken and browserInfo can change after construction; browserInfo may remain null.
 */
data class CreditCard(
    val cardNumber: String,
    val cardOwnerName: String,
    val cardType: String,
    val cvc: String,
    var ppToken: String,
    val validityMonth: String,
    val validityYear: String,


    var browserInfo: BrowserInfo?
): Serializable
