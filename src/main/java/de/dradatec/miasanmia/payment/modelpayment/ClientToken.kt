package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

/**
 * response example: paypal client token
 * {
"token": "..."
}
 */
data class ClientToken(val token: String) : Serializable
