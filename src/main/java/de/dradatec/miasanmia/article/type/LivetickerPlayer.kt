/*
 * Describes the GraphQL object type LivetickerPlayer, declared with no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerPlayer {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerPlayer")
      .build()
  }
}
