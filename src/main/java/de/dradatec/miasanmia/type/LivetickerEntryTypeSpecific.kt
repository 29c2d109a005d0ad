/*
 * Groups ten liveticker detail object types, from LivetickerBanner to LivetickerMatchShootOut,
 * into the LivetickerEntryTypeSpecific union, so that each value of this union is exactly one of
 * them.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

public class LivetickerEntryTypeSpecific {
  public companion object {
    public val type: UnionType = UnionType("LivetickerEntryTypeSpecific", LivetickerBanner.type,
        LivetickerMatchCard.type, LivetickerComment.type, LivetickerMatchGoal.type,
        LivetickerMatchSubstitution.type, LivetickerQuote.type, LivetickerSocial.type,
        LivetickerWhistle.type, LivetickerVar.type, LivetickerMatchShootOut.type)
  }
}
