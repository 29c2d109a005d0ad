/*
 * Describes the Roomfinder object type to Apollo as one implementation of ContentBlock.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Roomfinder {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Roomfinder").interfaces(listOf(ContentBlock.type)).build()
  }
}
