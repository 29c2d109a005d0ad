/*
 * Describes the GraphQL object type LivetickerMatchSubstitution, one of the ten
 * LivetickerEntryTypeSpecific union members.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerMatchSubstitution {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerMatchSubstitution")
      .build()
  }
}
