/*
 * Describes the GraphQL union MainPageContentBlocks, naming the twenty object types that a
 * main-page content block may resolve to.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class MainPageContentBlocks {
  companion object {
    /**
     * The array is spread with * into the vararg members parameter, so each listed object type's
     * descriptor becomes one member of this union.
     */
    val type: UnionType = UnionType(
      name = "MainPageContentBlocks",
      members = *arrayOf(
       Accordion.type, 
       Achievements.type, 
       AdSpace.type, 
       Calendar.type, 
       DradaTecTV.type, 
       FeaturedNews.type, 
       MatchCenterStripe.type, 
       News.type, 
       Newsletter.type, 
       InfoCards.type, 
       PromotionTeaserCollection.type, 
       Scriptlet.type, 
       Shortcuts.type, 
       SocialTagboard.type, 
       SponsorBanner.type, 
       TagCollection.type, 
       TeaserCollection.type, 
       Webcam.type, 
       Welcome.type, 
       Video.type
      )
    )
  }
}
