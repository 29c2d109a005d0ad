/*
 * Describes the OpeningHours object type to Apollo as one implementation of the ContentBlock
 * interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class OpeningHours {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "OpeningHours").interfaces(listOf(ContentBlock.type)).build()
  }
}
