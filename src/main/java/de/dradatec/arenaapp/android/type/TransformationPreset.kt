package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class TransformationPreset {
  companion object {
    /**
     * Singular name, distinct from TransformationPresets; keep the exact string.
     */
    val type: ObjectType = ObjectType.Builder("TransformationPreset").build()
  }
}
