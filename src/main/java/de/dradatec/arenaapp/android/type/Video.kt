package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Video {
  companion object {
    /**
     * Declares that Video implements the ContentBlock interface in the schema.
     */
    val type: ObjectType = ObjectType.Builder("Video")
      .interfaces(listOf(
        ContentBlock.type
      ))
      .build()
  }
}
