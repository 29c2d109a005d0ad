/*
 * Describes the GraphQL object type LivetickerMatchCard, a member of the
 * LivetickerEntryTypeSpecific union.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerMatchCard {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerMatchCard")
      .build()
  }
}
