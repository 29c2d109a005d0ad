package de.dradatec.miasanmia.mobileorderingpickup.model

/**
 * Seat the order is delivered to, taken from the navigation arguments or deep link; a part not
 * given is an empty string.
 */
data class MOSeat(
    val seat: String,
    val row: String,
    val block: String
)
