/*
 * Declares the GraphQL union ArticleContentBlocks, whose twenty-six member types are the blocks an
 * article's content may hold. Several of them, such as Accordion, AppSponsorBanner and
 * ContactProfile, are also ContentBlock implementers.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.UnionType

class ArticleContentBlocks {
  companion object {
    val type: UnionType = UnionType("ArticleContentBlocks",
    Accordion.type,
    AppSponsorBanner.type,
    Eventticker.type,
    ContactProfile.type,
    Facebook.type,
    FactBoxTable.type,
    Form.type,
    Gallery.type,
    Giphy.type,
    History.type,
    Image.type,
    Instagram.type,
    LinkedIn.type,
    MarkdownText.type,
    MatchFacts.type,
    OpeningHours.type,
    Quote.type,
    Roomfinder.type,
    Scriptlet.type,
    ShopCarousel.type,
    SingleTeaser.type,
    Sweepstake.type,
    Twitter.type,
    Video.type,
    Webcam.type,
    YouTube.type
    )
  }
}
