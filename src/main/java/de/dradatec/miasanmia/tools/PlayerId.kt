/*
 * Parcelable inline wrapper that gives a raw player id string its own type; empty is one shared
 * instance.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
@JvmInline
value class PlayerId(val raw: String) : Parcelable {
    companion object {
        val empty = PlayerId("")
    }
}
