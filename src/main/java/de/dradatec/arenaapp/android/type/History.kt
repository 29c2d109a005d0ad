/*
 * Describes the schema object type History, which implements the ContentBlock interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class History {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "History"
    ).interfaces(listOf(ContentBlock.type)).build()
  }
}
