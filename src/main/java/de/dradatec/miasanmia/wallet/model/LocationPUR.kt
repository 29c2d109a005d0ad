/*
 * Pairs a location's description with the delivery type it supports, both as text.
 */
package de.dradatec.miasanmia.wallet.model

data class LocationPUR(
    val description: String,
    val supportedDeliveryType: String
)
