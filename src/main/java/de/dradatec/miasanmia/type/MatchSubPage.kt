package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class MatchSubPage {
  companion object {
    /**
     * The name must match the schema type exactly; it implements PageMeta.
     */
    val type: ObjectType = ObjectType.Builder("MatchSubPage")
        .interfaces(listOf(PageMeta.type))
        .build()
  }
}
