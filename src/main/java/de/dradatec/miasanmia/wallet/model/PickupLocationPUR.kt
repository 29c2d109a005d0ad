package de.dradatec.miasanmia.wallet.model

/**
 * Pick-up point of a received order; only the name is shown.
 */
data class PickupLocationPUR(
    val name: String
)
