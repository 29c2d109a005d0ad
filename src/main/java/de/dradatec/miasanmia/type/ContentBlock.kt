package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 0)
class ContentBlock {
  companion object {
    /**
     * Interface descriptor; implementing object types pass it to interfaces().
     */
    val type: InterfaceType = InterfaceType.Builder("ContentBlock").build()
  }
}
