/*
 * Describes the schema object type InternalLink, which implements the BaseMeta interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class InternalLink {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "InternalLink"
    ).interfaces(listOf(BaseMeta.type)).build()
  }
}
