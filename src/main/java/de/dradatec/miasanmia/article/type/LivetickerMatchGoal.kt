/*
 * Describes the GraphQL object type LivetickerMatchGoal, a member of the
 * LivetickerEntryTypeSpecific union.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerMatchGoal {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerMatchGoal")
      .build()
  }
}
