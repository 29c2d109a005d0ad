package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Tag {
  companion object {
    /**
     * The name must match the schema type; it declares no interfaces.
     */
    val type: ObjectType = ObjectType.Builder("Tag").build()
  }
}
