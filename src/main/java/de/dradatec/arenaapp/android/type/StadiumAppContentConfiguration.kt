package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class StadiumAppContentConfiguration {
  companion object {
    /**
     * The name string must match the schema type name exactly.
     */
    val type: ObjectType = ObjectType.Builder("StadiumAppContentConfiguration").build()
  }
}
