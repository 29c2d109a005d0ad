/*
 * Holds the Apollo interface type descriptor for Pageable, which MatchResultList implements.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.InterfaceType

class Pageable {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Pageable").build()
  }
}
