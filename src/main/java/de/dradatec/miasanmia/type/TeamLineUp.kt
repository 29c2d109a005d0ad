/*
 * Holds the Apollo object type descriptor for TeamLineUp, with no declared interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class TeamLineUp {
  companion object {
    val type: ObjectType = ObjectType.Builder("TeamLineUp").build()
  }
}
