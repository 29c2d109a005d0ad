/*
 * Holds the Apollo object type descriptor for TeamEmblems, with no declared interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class TeamEmblems {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeamEmblems").build()
  }
}
