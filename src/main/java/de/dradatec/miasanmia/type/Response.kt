package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Response {
  companion object {
    /**
     * Schema descriptor for the GraphQL object type Response, with no other types referenced.
     */
    val type: ObjectType = ObjectType.Builder("Response").a()
  }
}
