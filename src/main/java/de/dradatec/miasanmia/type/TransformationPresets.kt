package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class TransformationPresets {
  companion object {
    /**
     * The plural name must not be confused with TransformationPreset.
     */
    val type: ObjectType = ObjectType.Builder("TransformationPresets").a()
  }
}
