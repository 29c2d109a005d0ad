/*
 * Parcelable inline wrapper giving a raw ticker id string its own type.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class TickerId(val raw: String) : Parcelable
