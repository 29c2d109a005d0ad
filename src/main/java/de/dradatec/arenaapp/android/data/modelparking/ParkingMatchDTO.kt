package de.dradatec.arenaapp.android.data.modelparking

import java.io.Serializable

/**
 * Writing this fails with NotSerializableException unless Spieltag, Kfz, Herkunft and Rabatt are
 * Serializable.
 */
data class ParkingMatchDTO(
    val spieltag: Spieltag,
    val kfz: Kfz,
    val herkunft: Herkunft,
    val rabatt: Rabatt
) : Serializable
