/*
 * Holds the Apollo schema descriptor for the GraphQL object type LivetickerTeaser.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerTeaser {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "LivetickerTeaser"
    ).build()
  }
}
