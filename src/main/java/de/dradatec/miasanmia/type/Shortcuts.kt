package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Shortcuts {
  companion object {
    /**
     * Schema descriptor for GraphQL type Shortcuts; reads ContentBlock.type, initialising
     * ContentBlock first.
     */
    val type: ObjectType = ObjectType.Builder("Shortcuts").b(listOf(ContentBlock.type)).a()
  }
}
