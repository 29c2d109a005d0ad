/*
 * Holds the Apollo schema descriptor for the GraphQL object type LivetickerWhistle.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerWhistle {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "LivetickerWhistle"
    ).build()
  }
}
