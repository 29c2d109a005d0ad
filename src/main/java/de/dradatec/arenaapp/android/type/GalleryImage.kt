package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class GalleryImage {
  companion object {
    /**
     * Implements no interface, unlike Gallery, which is a ContentBlock.
     */
    val type: ObjectType = ObjectType.Builder("GalleryImage").build()
  }
}
