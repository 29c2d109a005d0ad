/*
 * Wraps a raw string identifier in an inline value class that Compose treats as immutable and that
 * can be passed in a Parcel.
 */
package de.dradatec.miasanmia.tools

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
@JvmInline
value class KalturaId(
  val raw: String,
) : Parcelable {
  companion object {
    val empty: KalturaId = KalturaId("")
  }
}
