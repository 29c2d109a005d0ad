package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class MobileOrder {
  companion object {
    /**
     * The name must match the schema type exactly.
     */
    val type: ObjectType = ObjectType.Builder("MobileOrder").build()
  }
}
