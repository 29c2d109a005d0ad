package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class UiThemeImages {
  companion object {
    /**
     * Kept apart from UiTheme; each name must match the schema.
     */
    val type: ObjectType = ObjectType.Builder("UiThemeImages").a()
  }
}
