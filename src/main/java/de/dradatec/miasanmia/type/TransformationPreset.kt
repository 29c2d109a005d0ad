package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class TransformationPreset {
  companion object {
    /**
     * The singular name is a separate type from TransformationPresets below.
     */
    val type: ObjectType = ObjectType.Builder("TransformationPreset").a()
  }
}
