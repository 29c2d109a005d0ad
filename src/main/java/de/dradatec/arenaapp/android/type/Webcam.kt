/*
 * Declares the GraphQL object type Webcam as an implementation of the ContentBlock interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Webcam {
  companion object {
    val type: ObjectType = ObjectType.Builder("Webcam")
      .interfaces(listOf(
        ContentBlock.type
      ))
      .build()
  }
}
