/*
 * Describes the GraphQL object type LivetickerMatchShootOut, a member of the
 * LivetickerEntryTypeSpecific union.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerMatchShootOut {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerMatchShootOut")
      .build()
  }
}
