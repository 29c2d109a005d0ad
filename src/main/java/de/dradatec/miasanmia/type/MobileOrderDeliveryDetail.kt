package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class MobileOrderDeliveryDetail {
  companion object {
    /**
     * The name string is the only identity here and must match the schema.
     */
    val type: ObjectType = ObjectType.Builder("MobileOrderDeliveryDetail").build()
  }
}
