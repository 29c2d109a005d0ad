/*
 * Describes, as Apollo compiled selections, the shape of the TV overview query: a field overview
 * taking channelId and id, with stage and contentBlocks beneath it. It repeats the main query's
 * structure except for the root field, its page and block-list types, and the extra id argument.
 * Lists are nested bottom-up, and because object properties initialise top to bottom, each must
 * stay declared above the list that references it.
 */
package de.dradatec.miasanmia.fanapp.fcbtv.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.fanapp.fragment.selections.ContentBlockFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.StageFragmentSelections
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.OverviewPage
import de.dradatec.miasanmia.type.OverviewPageContentBlocks
import de.dradatec.miasanmia.type.Stage

public object TvOverviewQuerySelections {
  /**
   * Stage fields from StageFragmentSelections apply only when __typename is HeroStage, VideoStage
   * or ImageStage; any other type leaves just __typename.
   */
  private val __stage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Stage",
      possibleTypes = listOf("HeroStage", "VideoStage", "ImageStage")
    )
    .selections(StageFragmentSelections.__root)
    .build()
  )

  /**
   * __typename is selected alongside the fragment because it decides whether a block, such as one
   * of type Gallery, matches possibleTypes and gets ContentBlockFragmentSelections.
   */
  private val __contentBlocks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ContentBlock",
      possibleTypes = listOf("Accordion", "Achievements", "AdSpace", "AppSponsorBanner", "Calendar",
        "ContactProfile", "Downloads", "Eventticker", "DradaTecTV", "Facebook", "FactBoxTable",
        "FeaturedHero", "FeaturedNews", "Form", "Gallery", "Giphy", "Hero", "History", "Image",
        "InfoCards", "Instagram", "LinkedIn", "Liveticker", "MarkdownText", "MatchCenterStripe",
        "MatchFacts", "MemberShowcase", "MissionStatement", "News", "Newsletter", "OpeningHours",
        "PromotionTeaserCollection", "Quote", "Roomfinder", "Scriptlet", "ShopCarousel", "Shortcuts",
        "SingleTeaser", "SocialTagboard", "SponsorBanner", "Sweepstake", "TagCollection",
        "TeaserCollection", "TeaserStage", "TextMediaBlock", "ThemeSlider", "Twitter", "Video",
        "Webcam", "Webradio", "Welcome", "YouTube")
    )
    .selections(ContentBlockFragmentSelections.__root)
    .build()
  )

  /**
   * contentBlocks is a non-null list of non-null OverviewPageContentBlocks; stage may be null.
   */
  private val __overview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stage",
      type = Stage.type
    )
    .selections(__stage)
    .build(),
    CompiledField.Builder(
      name = "contentBlocks",
      type = OverviewPageContentBlocks.type.notNull().list().notNull()
    )
    .selections(__contentBlocks)
    .build()
  )

  /**
   * The schema argument id is fed from the query variable contentId, so the two names differ;
   * channelId maps to a variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "overview",
      type = OverviewPage.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("contentId")
      ).build()
    ))
    .selections(__overview)
    .build()
  )
}
