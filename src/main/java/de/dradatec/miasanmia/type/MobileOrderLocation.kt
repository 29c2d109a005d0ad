package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class MobileOrderLocation {
  companion object {
    /**
     * The name string must equal the schema type name exactly.
     */
    val type: ObjectType = ObjectType.Builder("MobileOrderLocation").build()
  }
}
