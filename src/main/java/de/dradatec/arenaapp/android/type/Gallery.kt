package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Gallery {
  companion object {
    /**
     * A ContentBlock, whereas GalleryImage implements no interface.
     */
    val type: ObjectType = ObjectType.Builder("Gallery").interfaces(listOf(ContentBlock.type)).build()
  }
}
