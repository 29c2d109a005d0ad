/*
 * Holds an Apollo interface type descriptor named TeamMember, built with no extra settings.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

class TeamMember {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("TeamMember").build()
  }
}
