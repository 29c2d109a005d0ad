package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * "details" of a 3-D Secure confirmation.
 */
data class ConfirmResultPayloadDetails(
    val details: ThreeDSResult
) : Serializable
