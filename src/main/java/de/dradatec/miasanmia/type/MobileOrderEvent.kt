package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class MobileOrderEvent {
  companion object {
    /**
     * The name must equal the schema type name.
     */
    val type: ObjectType = ObjectType.Builder("MobileOrderEvent").build()
  }
}
