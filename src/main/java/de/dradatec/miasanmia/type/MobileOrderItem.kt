package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class MobileOrderItem {
  companion object {
    /**
     * The name must match the schema; this type declares no interfaces.
     */
    val type: ObjectType = ObjectType.Builder("MobileOrderItem").build()
  }
}
