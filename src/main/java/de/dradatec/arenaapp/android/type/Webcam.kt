package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Webcam {
  companion object {
    /**
     * Declares that Webcam implements the ContentBlock interface in the schema.
     */
    val type: ObjectType = ObjectType.Builder("Webcam")
      .interfaces(listOf(
        ContentBlock.type
      ))
      .build()
  }
}
