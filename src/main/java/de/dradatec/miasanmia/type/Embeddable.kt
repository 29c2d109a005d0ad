package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 0)
class Embeddable {
  companion object {
    /**
     * Interface descriptor referenced by implementers such as Facebook.
     */
    val type: InterfaceType = InterfaceType.Builder("Embeddable").build()
  }
}
