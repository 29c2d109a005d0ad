/*
 * Immutable serializable discount record; the DK and EK amounts, net amounts and taxes are stored
 * as given and never checked against each other.
 */
package de.dradatec.miasanmia.parking.model

import java.io.Serializable

data class Rabatt(
    val betragDK: Double,
    val betragEK: Double,
    val betragNettoDK: Double,
    val betragNettoEK: Double,

    val id: Int,
    val kostenfrei: Boolean,
    val rolle: String,
    val steuerDK: Double,
    val steuerEK: Double,
    val steuersatz: Double
): Serializable
