package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Twitter {
  companion object {
    /**
     * Implements two interfaces, so it matches both ContentBlock and Embeddable.
     */
    val type: ObjectType = ObjectType.Builder("Twitter")
      .interfaces(listOf(
        ContentBlock.type,
        Embeddable.type
      ))
      .build()
  }
}
