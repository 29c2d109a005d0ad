/*
 * Holds the Apollo schema descriptor for the GraphQL object type LivetickerVar.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerVar {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "LivetickerVar"
    ).build()
  }
}
