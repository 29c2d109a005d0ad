/*
 * Describes the GraphQL object type LivetickerComment, one of the LivetickerEntryTypeSpecific
 * union members.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerComment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerComment")
      .build()
  }
}
