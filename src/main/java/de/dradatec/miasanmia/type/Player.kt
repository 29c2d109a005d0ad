/*
 * Declares the GraphQL interface Player as bare schema metadata, with no fields or implementers
 * recorded here.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

class Player {
  companion object {
    val type: com.apollographql.apollo3.api.InterfaceType = InterfaceType.Builder(
        name = "Player"
    )
      .build()
  }
}
