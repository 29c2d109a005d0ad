/*
 * Serializable spieltag nested in a rebookable entry; ids default to -1, name to null.
 */
package de.dradatec.miasanmia.wallet.overlay.model

import android.annotation.SuppressLint
import androidx.annotation.Keep

import java.io.Serializable

@Keep
@SuppressLint("ParcelCreator")
data class RebookableSpieltag(var id: Long = -1, var spieltagsId: Long = -1, var name: String? = null): Serializable
