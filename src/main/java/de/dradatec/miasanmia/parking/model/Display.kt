package de.dradatec.miasanmia.parking.model

import java.io.Serializable

/**
 * Display flags of the parking configuration; parkberechtigung enables the single ticket booking.
 */
data class Display(
    val parkberechtigung: Boolean
) : Serializable
