/*
 * Declares the GraphQL interface type Embeddable as a schema descriptor.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.InterfaceType

class Embeddable {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Embeddable").build()
  }
}
