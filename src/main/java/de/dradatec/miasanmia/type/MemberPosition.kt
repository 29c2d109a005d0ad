package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class MemberPosition {
  companion object {
    /**
     * The type is identified only by this name; it must match the schema.
     */
    val type: ObjectType = ObjectType.Builder("MemberPosition").build()
  }
}
