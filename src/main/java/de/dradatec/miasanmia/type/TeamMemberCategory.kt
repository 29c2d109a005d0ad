package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class TeamMemberCategory {
  companion object {
    /**
     * The name string must equal the schema type name, including case.
     */
    val type: ObjectType = ObjectType.Builder("TeamMemberCategory").a()
  }
}
