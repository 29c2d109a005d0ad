package de.dradatec.miasanmia.tools

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class ImagePreset(
   val url: UrlString.Complete,
   val caption: String?,
   val copyright: String?
) : Parcelable {
   companion object {
      val empty = ImagePreset(UrlString.Complete.empty, null, null)
   }
}
