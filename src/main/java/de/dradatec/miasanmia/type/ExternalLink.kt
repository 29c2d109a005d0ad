package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class ExternalLink {
  companion object {
    /**
     * Has no interfaces, so only ExternalLink fragments select its fields.
     */
    val type: ObjectType = ObjectType.Builder("ExternalLink").build()
  }
}
