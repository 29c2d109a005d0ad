package de.dradatec.miasanmia.parking.model

import java.io.Serializable

/**
 * One bookable match day of the parking configuration. nameFtl is the text shown in the match
 * list; logoUrl may be missing.
 */
data class Spieltag(
    val id: Int,
    val name: String,
    val nameFtl: String,
    val nameDatum: String,
    val nameSaison: String,
    val nameWettbewerb: String,
    val nameSpieltagNummer: String,
    val nameMannschaften: String,
    val preis: Preis,
    val logoUrl: String?
) : Serializable
