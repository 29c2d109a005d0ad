package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class DradaTecTV {
  companion object {
    /**
     * Implements ContentBlock, so ContentBlock fragments apply to DradaTecTV results.
     */
    val type: ObjectType = ObjectType.Builder("DradaTecTV").interfaces(listOf(ContentBlock.type)).build()
  }
}
