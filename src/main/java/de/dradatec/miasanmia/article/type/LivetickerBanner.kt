/*
 * Describes the GraphQL object type LivetickerBanner; LivetickerEntryTypeSpecific includes it as a
 * union member.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerBanner {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerBanner")
      .build()
  }
}
