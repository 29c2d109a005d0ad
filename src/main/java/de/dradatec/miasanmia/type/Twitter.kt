package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Twitter {
  companion object {
    /**
     * Both ContentBlock and Embeddable companions are initialised before this one finishes.
     */
    val type: ObjectType = ObjectType.Builder("Twitter")
      .b(listOf(ContentBlock.type,
      Embeddable.type))
      .a()
  }
}
