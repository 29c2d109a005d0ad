package de.dradatec.miasanmia.mobileorderingpickup.model

import java.io.Serializable

/**
 * Location of an anonymous order; any field may be missing in the response.
 */
data class Location(
    val description: String?,
    val supportedDeliveryType: String?
) : Serializable
