/*
 * Declares the GraphQL union ArticleContentBlocks. Its members are the twenty-six object types
 * that an article's content blocks can be, from Accordion through YouTube, each given by its
 * companion type field.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class ArticleContentBlocks {
    companion object {
        val type: UnionType = UnionType(
            "ArticleContentBlocks",
            Accordion.type, AppSponsorBanner.type, Eventticker.type,
        ContactProfile.type, Facebook.type, FactBoxTable.type, Form.type, Gallery.type, Giphy.type,
        History.type, Image.type, Instagram.type, LinkedIn.type, MarkdownText.type, MatchFacts.type,
        OpeningHours.type, Quote.type, Roomfinder.type, Scriptlet.type, ShopCarousel.type,
        SingleTeaser.type, Sweepstake.type, Twitter.type, Video.type, Webcam.type, YouTube.type
        )
    }
}
