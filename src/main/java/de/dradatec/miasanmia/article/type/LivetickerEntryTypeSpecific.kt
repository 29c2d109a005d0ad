/*
 * Defines the GraphQL union LivetickerEntryTypeSpecific over ten Liveticker object types, from
 * LivetickerBanner to LivetickerMatchShootOut; a value is exactly one of them.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.UnionType

class LivetickerEntryTypeSpecific {
  companion object {
    /**
     * Member order here does not follow the constant order of LivetickerEntryType.
     */
    val type: UnionType = UnionType(
      name = "LivetickerEntryTypeSpecific",
      members = *arrayOf(
        LivetickerBanner.type,
        LivetickerMatchCard.type,
        LivetickerComment.type,
        LivetickerMatchGoal.type,
        LivetickerMatchSubstitution.type,
        LivetickerQuote.type,
        LivetickerSocial.type,
        LivetickerWhistle.type,
        LivetickerVar.type,
        LivetickerMatchShootOut.type
      )
    )
  }
}
