package de.dradatec.miasanmia.parking.model

import java.io.Serializable

/**
 * Price of one parking ticket; brutto is the gross amount shown to the user.
 */
data class Preis(
    val brutto: Double
) : Serializable
