/*
 * Parcelable, Compose-immutable wrapper around a raw content identifier string, with an
 * empty-string constant.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class ContentId(val raw: String) : Parcelable {
    companion object {
        val empty = ContentId("")
    }
}
