package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

/**
 * Body of a mobile order cancel request:
 * {
"ppToken": "..."
}
 */
data class MobileOrderPPToken(val ppToken: String) : Serializable
