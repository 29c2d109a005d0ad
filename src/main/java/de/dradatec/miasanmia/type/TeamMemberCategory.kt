/*
 * Holds the Apollo object type descriptor for TeamMemberCategory, with no declared interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class TeamMemberCategory {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeamMemberCategory").build()
  }
}
