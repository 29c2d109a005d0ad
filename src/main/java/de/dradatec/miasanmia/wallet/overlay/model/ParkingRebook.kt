/*
 * Serializable request body for a rebook call, pairing an id with an optional Kfz.
 */
package de.dradatec.miasanmia.wallet.overlay.model

import android.annotation.SuppressLint
import androidx.annotation.Keep

import de.dradatec.miasanmia.parking.model.Kfz

import java.io.Serializable

@Keep
@SuppressLint("ParcelCreator")
data class ParkingRebook(val id: Long = 0, val kfz: Kfz? = null): Serializable
