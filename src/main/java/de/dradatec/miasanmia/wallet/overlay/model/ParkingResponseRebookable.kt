/*
 * Serializable rebookable parking entry, listed by the rebookable lookup and returned by a rebook;
 * kiTrainingAllowed must always be passed.
 */
package de.dradatec.miasanmia.wallet.overlay.model

import android.annotation.SuppressLint
import androidx.annotation.Keep

import java.io.Serializable

@Keep
@SuppressLint("ParcelCreator")
data class ParkingResponseRebookable(var id: Long = 0, var idSB: Long = 0, var spieltag: RebookableSpieltag? = null, var rebookableMyFCB: Boolean = false, val kiTrainingAllowed: Boolean): Serializable
