package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class TransformationPresets {
  companion object {
    /**
     * Plural name, distinct from TransformationPreset; keep the exact string.
     */
    val type: ObjectType = ObjectType.Builder("TransformationPresets").build()
  }
}
