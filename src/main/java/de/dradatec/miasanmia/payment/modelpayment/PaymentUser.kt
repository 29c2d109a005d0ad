package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

/**
 *  user: {
"paymentMethod": "...",
"app": false,
"ppToken": "...",
"processingUrl": "...",
"cvc": "...",
"browserInfo": {
"userAgent": "...",
"acceptHeader": "..."
}
}
 */

data class PaymentUser(val paymentMethod: String,
                        val ppToken: String,
                        val browserInfo: BrowserInfo?,
                        val processingUrl: String,
                        val app: Boolean,
                        val cvc: String? = null) :  Serializable
