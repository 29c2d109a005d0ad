/*
 * Declares the GraphQL union ArticleContentBlocks, listing every object type an article content
 * block may resolve to. A block type missing from this list is not a possible member of the union.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.UnionType

class ArticleContentBlocks {
    companion object {
        val type: UnionType = UnionType(
                "ArticleContentBlocks",
                Accordion.type, AppSponsorBanner.type, Eventticker.type,
                ContactProfile.type, Facebook.type,
                FactBoxTable.type, Gallery.type, Giphy.type, Image.type,
                Instagram.type, LinkedIn.type, MarkdownText.type, MatchFacts.type,
                Quote.type, Scriptlet.type, ShopCarousel.type, ShopJerseyConfigurator.type,
                SingleTeaser.type, Sweepstake.type, Twitter.type, Video.type, YouTube.type
        )
    }
}
