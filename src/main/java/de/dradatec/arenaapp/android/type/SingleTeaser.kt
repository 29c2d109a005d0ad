package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class SingleTeaser {
  companion object {
    /**
     * Lists ContentBlock as an interface that the schema type SingleTeaser implements.
     */
    val type: ObjectType = ObjectType.Builder("SingleTeaser")
      .interfaces(listOf(
        ContentBlock.type
      ))
      .build()
  }
}
