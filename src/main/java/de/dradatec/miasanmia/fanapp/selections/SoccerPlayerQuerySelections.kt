package de.dradatec.miasanmia.fanapp.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.fanapp.fragment.selections.ImagesFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.LinkFragmentSelections
import de.dradatec.miasanmia.type.BiographyEntry
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLFloat
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.Html
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.MemberPosition
import de.dradatec.miasanmia.type.Platform
import de.dradatec.miasanmia.type.SoccerPlayerPage
import de.dradatec.miasanmia.type.SocialMediaConfiguration
import de.dradatec.miasanmia.type.SocialMediaPlatform
import de.dradatec.miasanmia.type.Url
import de.dradatec.miasanmia.type.VideoFragment

/**
 * Selection tree for the soccerplayer query. Field names and nesting must match the operation
 * document, because responses and cached records are read by walking these lists.
 */
@StabilityInferred(parameters = 0)
object SoccerPlayerQuerySelections {
  private val __biography: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "content",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  /**
   * __typename is selected next to the Link fragment so the concrete type of playerShopLink can be
   * matched against possibleTypes. The fragment's own fields come from
   * LinkFragmentSelections.__root.
   */
  private val __playerShopLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf(
        "Link"
      )
    ).b(LinkFragmentSelections.__root).a()
  )

  private val __platforms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "platformType",
      type = CompiledGraphQL.b(SocialMediaPlatform.type)
    ).c(),
    CompiledField.Builder(
      name = "title",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL.b(Url.type)
    ).c()
  )

  /**
   * Every entry in the platforms list is read with __platforms, so platformType, title and url are
   * fetched for each one.
   */
  private val __socialMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "platforms",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(Platform.type)))
    ).e(__platforms).c()
  )

  private val __successesHtml: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  /**
   * Same pattern as __playerShopLink. __typename decides whether the ImagesFragmentSelections
   * fields apply to headShot.
   */
  private val __headShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf(
        "ImageFragment"
      )
    ).b(ImagesFragmentSelections.__root).a()
  )

  private val __personalInfoHtml: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  private val __videoPortrait: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kalturaId",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "positionName",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  /**
   * Only biography, playerShopLink, socialMedia, successesHtml, headShot, personalInfoHtml,
   * videoPortrait and position have sub-selections. The other fields are plain values.
   */
  private val __soccerplayer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "biography",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(BiographyEntry.type)))
    ).e(__biography).c(),
    CompiledField.Builder(
      name = "birthday",
      type = DateTime.type
    ).c(),
    CompiledField.Builder(
      name = "contractStarts",
      type = DateTime.type
    ).c(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLFloat.type
    ).c(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "playerShopLink",
      type = Link.type
    ).e(__playerShopLink).c(),
    CompiledField.Builder(
      name = "weight",
      type = GraphQLFloat.type
    ).c(),
    CompiledField.Builder(
      name = "shoeSize",
      type = GraphQLFloat.type
    ).c(),
    CompiledField.Builder(
      name = "shootFeet",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "starSign",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "socialMedia",
      type = SocialMediaConfiguration.type
    ).e(__socialMedia).c(),
    CompiledField.Builder(
      name = "contractEnds",
      type = DateTime.type
    ).c(),
    CompiledField.Builder(
      name = "successesHtml",
      type = Html.type
    ).e(__successesHtml).c(),
    CompiledField.Builder(
      name = "autographDownloadUrl",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "shirtNumber",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "headShot",
      type = ImageFragment.type
    ).e(__headShot).c(),
    CompiledField.Builder(
      name = "personalInfoHtml",
      type = Html.type
    ).e(__personalInfoHtml).c(),
    CompiledField.Builder(
      name = "videoPortrait",
      type = VideoFragment.type
    ).e(__videoPortrait).c(),
    CompiledField.Builder(
      name = "position",
      type = MemberPosition.type
    ).e(__position).c()
  )

  /**
   * The argument id takes the playerId variable, not a variable named id, so renaming either side
   * breaks the binding. Both argument values are part of the field's identity, so each channelId
   * and playerId pair gives a separate soccerplayer result.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "soccerplayer",
      type = SoccerPlayerPage.type
    ).b(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).a(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("playerId")
      ).a()
    )).e(__soccerplayer).c()
  )
}
