/*
 * Declares schema object Roomfinder as an implementation of the ContentBlock interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Roomfinder {
  companion object {
    val type: ObjectType = ObjectType.Builder("Roomfinder").interfaces(listOf(ContentBlock.type)).build()
  }
}
