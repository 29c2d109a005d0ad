/*
 * Holds one delivery detail of an anonymous order response; each field is nullable.
 */
package de.dradatec.miasanmia.mobileorderingpickup.model

data class DeliveryDetailAnon(
    val id: String?,
    val name: String?,
    val value: String?
)
