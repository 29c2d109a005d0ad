package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Quote {
  companion object {
    /**
     * Schema descriptor for GraphQL type Quote; reads ContentBlock.type, initialising ContentBlock
     * first.
     */
    val type: ObjectType = ObjectType.Builder("Quote").b(listOf(ContentBlock.type)).a()
  }
}
