/*
 * Groups the parking settings into one Serializable value; writing it requires every nested object
 * to be Serializable, including whatever object saison holds.
 */
package de.dradatec.miasanmia.parking.model

import java.io.Serializable

data class ParkingConfiguration(
    val aktivierung: Aktivierung,
    val display: Display,
    val kfzLandList: List<KfzLand>,
    val rabatt: Rabatt,
    val rollen: Rollen,
    val saison: Any,
    val spieltagList: List<Spieltag>
): Serializable
