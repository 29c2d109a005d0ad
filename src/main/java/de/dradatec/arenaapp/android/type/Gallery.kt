/*
 * Declares the Gallery object type, which implements the ContentBlock interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Gallery {
  companion object {
    val type: ObjectType = ObjectType.Builder("Gallery").interfaces(listOf(ContentBlock.type)).build()
  }
}
