/*
 * Parcelable sealed choice of a location given either as a complete URL string or as a file path;
 * each variant keeps a shared empty instance.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
sealed class UrlString : Parcelable {
    @Parcelize
    @Immutable
    data class Complete(val raw: String) : UrlString() {
        companion object {
            val empty = Complete("")
        }
    }

    @Parcelize
    @Immutable
    data class FilePath(val path: String) : UrlString() {
        companion object {
            val empty = FilePath("")
        }
    }
}
