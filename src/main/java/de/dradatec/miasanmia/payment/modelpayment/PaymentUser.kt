package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

/**
 *  user: {
"paymentMethod": "...",
"app": false,
"ppToken": "...",
"browserInfo": {
"userAgent": "...",
"acceptHeader": "..."
}
}
 */

data class PaymentUser(val paymentMethod: String,
                        val ppToken: String,
                        val browserInfo: BrowserInfo?,
                        val app: Boolean) :  Serializable
