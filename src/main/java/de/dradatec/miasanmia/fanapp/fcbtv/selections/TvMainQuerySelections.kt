/*
 * Describes, as Apollo compiled selections, the shape of the TV main query: a field main taking
 * channelId, with stage and contentBlocks beneath it. The private lists are nested bottom-up, and
 * __root is the only public entry. Object properties initialise top to bottom, so each list must
 * be declared above any list that uses it, or it would still be null when read.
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
import de.dradatec.miasanmia.type.MainPage
import de.dradatec.miasanmia.type.MainPageContentBlocks
import de.dradatec.miasanmia.type.Stage

public object TvMainQuerySelections {
  /**
   * The fragment's fields apply only when __typename is one of possibleTypes. A stage reporting
   * VideoStage, for example, gets StageFragmentSelections, while an unlisted type gets just
   * __typename.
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
   * Same pattern as __stage: a block whose __typename is, for example, Video matches this list and
   * receives ContentBlockFragmentSelections.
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
   * stage is nullable, while contentBlocks is a non-null list of non-null blocks, so neither the
   * list nor any item may be null.
   */
  private val __main: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stage",
      type = Stage.type
    )
    .selections(__stage)
    .build(),
    CompiledField.Builder(
      name = "contentBlocks",
      type = MainPageContentBlocks.type.notNull().list().notNull()
    )
    .selections(__contentBlocks)
    .build()
  )

  /**
   * The channelId argument is not fixed here; CompiledVariable binds it to the query's channelId
   * variable at execution.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "main",
      type = MainPage.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build()
    ))
    .selections(__main)
    .build()
  )
}
