package de.dradatec.miasanmia.parking.model

import java.io.Serializable

/**
 * A licence plate country. pattern is the regular expression a plate of this country must match
 * as a whole; beispiel is a sample plate shown as hint.
 */
data class KfzLand(
    val name: String,
    val nameEN: String,
    val nameES: String,
    val kuerzel: String,
    val beispiel: String,
    val pattern: String
) : Serializable
