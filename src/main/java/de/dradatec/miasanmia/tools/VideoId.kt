/*
 * Wraps a raw video identifier string in a parcelable inline value class, with a shared constant
 * built from an empty string.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
@JvmInline
value class VideoId(val raw: String) : Parcelable {

    companion object {
        val empty = VideoId("")
    }
}
