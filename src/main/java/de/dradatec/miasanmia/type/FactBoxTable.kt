package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class FactBoxTable {
  companion object {
    /**
     * Implements ContentBlock, so ContentBlock fragments apply to FactBoxTable results.
     */
    val type: ObjectType = ObjectType.Builder("FactBoxTable").interfaces(listOf(ContentBlock.type)).build()
  }
}
