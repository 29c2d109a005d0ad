/*
 * Parcelable inline wrapper giving a raw team id string its own type.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class TeamId(val raw: String) : Parcelable
