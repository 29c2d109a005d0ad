package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class TeamLineUp {
  companion object {
    /**
     * Only the name is set here; any change must follow the schema.
     */
    val type: ObjectType = ObjectType.Builder("TeamLineUp").a()
  }
}
