package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Result of a 3-D Secure 2 action as handed back by the Adyen 3DS2 component.
 */
data class ThreeDSResult(
    val threeDSResult: String
) : Serializable
