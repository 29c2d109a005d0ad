package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class TeaserResultList {
  companion object {
    /**
     * Declares Pageable, so it matches wherever Pageable is the expected type.
     */
    val type: ObjectType = ObjectType.Builder("TeaserResultList")
      .interfaces(listOf(
        Pageable.type
      ))
      .build()
  }
}
