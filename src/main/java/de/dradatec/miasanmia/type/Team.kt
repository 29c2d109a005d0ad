/*
 * Holds an Apollo interface type descriptor named Team, built with no extra settings.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

class Team {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Team").build()
  }
}
