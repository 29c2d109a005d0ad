package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Sweepstake {
  companion object {
    /**
     * Declares that Sweepstake implements the ContentBlock interface in the schema.
     */
    val type: ObjectType = ObjectType.Builder("Sweepstake")
      .interfaces(listOf(
        ContentBlock.type
      ))
      .build()
  }
}
