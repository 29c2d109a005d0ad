package de.dradatec.miasanmia.parking.model

import java.io.Serializable

/**
 * Writing this fails with NotSerializableException unless Spieltag, Kfz and Herkunft are
 * Serializable.
 */
data class ParkingMatchDTO(
    val spieltag: Spieltag,
    val kfz: Kfz,
    val herkunft: Herkunft,
    var kiTrainingAllowed: Boolean
) : Serializable
