package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class SelectedData {
  companion object {
    /**
     * Schema descriptor for SelectedData; reads SelectedDataInterface.type, so that initialises
     * first.
     */
    val type: ObjectType = ObjectType.Builder("SelectedData").b(listOf(SelectedDataInterface.type)).a()
  }
}
