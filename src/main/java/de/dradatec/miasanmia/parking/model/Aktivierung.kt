/*
 * Serializable data holder of six boolean flags, with data-class equality and copy.
 */
package de.dradatec.miasanmia.parking.model

import java.io.Serializable

data class Aktivierung(
    val anwendung: Boolean,
    val dauerkarte: Boolean,
    val einzelkarte: Boolean,
    val myFcb: Boolean,
    val myFcbUmbuchung: Boolean,
    val rolli: Boolean

) : Serializable
