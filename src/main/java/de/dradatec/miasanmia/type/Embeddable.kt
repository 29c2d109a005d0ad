/*
 * Describes the GraphQL interface type Embeddable, which Facebook lists beside ContentBlock.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

class Embeddable {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Embeddable").build()
  }
}
