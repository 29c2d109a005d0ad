package de.dradatec.arenaapp.android.data.modelpayment

import java.io.Serializable

/**
 * "payment": {
 *    "paymentMethod": "...",
 *    "mail": "...",
 *    "app": false,
 *    "ppToken": "...",
 *    "nonce": "...",
 *    "deviceData": "..."
 * }
 */

data class PaymentModelPaypal(

    val ppToken: String,
    val nonce: String,
    val deviceData: String,
    val paymentMethod: String,
    val mail: String,
    val app: Boolean
    ): Serializable {
}
