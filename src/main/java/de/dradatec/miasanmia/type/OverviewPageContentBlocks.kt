/*
 * Declares the GraphQL union OverviewPageContentBlocks by naming the object types that a value of
 * this union can resolve to.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class OverviewPageContentBlocks {
  companion object {
    /**
     * Each member is another type's companion metadata. A content block type that is left out of
     * this array is not a member of the union, even if it implements ContentBlock.
     */
    val type: com.apollographql.apollo3.api.UnionType = UnionType(
        name = "OverviewPageContentBlocks",
        members = arrayOf(Accordion.type, Achievements.type, AdSpace.type, Calendar.type,
            FactBoxTable.type, DradaTecTV.type, FeaturedNews.type, Form.type, Gallery.type,
            Image.type, MarkdownText.type, MatchCenterStripe.type, MissionStatement.type,
            News.type, Newsletter.type, OpeningHours.type, InfoCards.type,
            PromotionTeaserCollection.type, Roomfinder.type, Scriptlet.type, Shortcuts.type,
            SingleTeaser.type, SocialTagboard.type, SponsorBanner.type, Sweepstake.type,
            TagCollection.type, TeaserCollection.type, TeaserStage.type, TextMediaBlock.type,
            Video.type, Webcam.type, Webradio.type, Welcome.type)
        )
  }
}
