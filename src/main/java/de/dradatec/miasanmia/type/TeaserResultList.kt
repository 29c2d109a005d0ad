package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class TeaserResultList {
  companion object {
    /**
     * Uses Pageable.type, the same as VideoResultList, so Pageable initialises first.
     */
    val type: ObjectType = ObjectType.Builder("TeaserResultList")
      .b(listOf(Pageable.type))
      .a()
  }
}
