package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Teaser {
  companion object {
    /**
     * Plain object type with no interfaces, unlike SingleTeaser.
     */
    val type: ObjectType = ObjectType.Builder("Teaser").build()
  }
}
