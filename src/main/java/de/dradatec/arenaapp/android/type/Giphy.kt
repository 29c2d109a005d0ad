/*
 * Declares the Giphy object type, which implements both ContentBlock and Embeddable.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Giphy {
  companion object {
    val type: ObjectType = ObjectType.Builder("Giphy").interfaces(listOf(ContentBlock.type, Embeddable.type)).build()
  }
}
