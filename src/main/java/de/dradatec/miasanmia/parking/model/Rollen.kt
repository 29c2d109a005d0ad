/*
 * Immutable serializable set of independent role flags; nothing here prevents several flags from
 * being true at once.
 */
package de.dradatec.miasanmia.parking.model

import java.io.Serializable

data class Rollen(
    val dauerkarteninhaber: Boolean,
    val parkenMitarbeiterDienstleisterSaison: Boolean,
    val parkhausTicketDK: Boolean,
    val parkhausTicketEK: Boolean,
    val konsument: Boolean,
    val firmenkunde: Boolean
):Serializable
