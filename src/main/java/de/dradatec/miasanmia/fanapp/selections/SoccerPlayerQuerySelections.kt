/*
 * Describes, as a tree of Apollo compiled selections, the fields the soccer-player query reads.
 * The root field soccerplayer takes the channelId and playerId variables. Each nested object field
 * points to the private list that holds its own subfields. Leaf entries carry their GraphQL type
 * with notNull and list wrappers, so the runtime knows which values may be absent. Object
 * properties initialise top to bottom, so each child list is declared before the list that refers
 * to it. Moving __root above its children would build it from references that are still null.
 */
package de.dradatec.miasanmia.fanapp.selections


import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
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
 * Holds only read-only lists, built once when the object is first accessed and never changed
 * afterwards.
 */
object SoccerPlayerQuerySelections {
  /**
   * Subfields of each biography entry; title and content are both non-null, so neither may be
   * missing in a returned entry.
   */
  private val __biography: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Asks for __typename next to a fragment with type condition Link. The field itself is typed
   * Link and possibleTypes lists only Link, so the LinkFragmentSelections fields apply whenever a
   * shop link is present.
   */
  private val __playerShopLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf(
        "Link"
      )
    ).selections(LinkFragmentSelections.__root).build()
  )

  /**
   * Every social platform entry must carry all three fields: its platform type, title and url.
   */
  private val __platforms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "platformType",
      type = SocialMediaPlatform.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = Url.type.notNull()
    ).build()
  )

  /**
   * platforms is typed [Platform!]!, so the list may be empty, but neither the list nor any of its
   * items may be null.
   */
  private val __socialMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "platforms",
      type = Platform.type.notNull().list().notNull()
    ).selections(__platforms).build()
  )

  /**
   * successesHtml and personalInfoHtml each read only the html string of their Html object,
   * through separate lists with the same content.
   */
  private val __successesHtml: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Uses the same __typename-plus-fragment pattern as __playerShopLink, applying
   * ImagesFragmentSelections to the head shot whenever it is present.
   */
  private val __headShot: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf(
        "ImageFragment"
      )
    ).selections(ImagesFragmentSelections.__root).build()
  )

  private val __personalInfoHtml: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only the kalturaId of the video portrait is requested.
   */
  private val __videoPortrait: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kalturaId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only the display name of the position is read.
   */
  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "positionName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields of the player page. Apart from biography and name, every field here is nullable, so a
   * player with no birthday, shirt number or head shot still yields a valid response. The
   * object-typed fields take their subfields from the lists declared above.
   */
  private val __soccerplayer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "biography",
      type = BiographyEntry.type.notNull().list().notNull()
    ).selections(__biography).build(),
    CompiledField.Builder(
      name = "birthday",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "contractStarts",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "playerShopLink",
      type = Link.type
    ).selections(__playerShopLink).build(),
    CompiledField.Builder(
      name = "weight",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "shoeSize",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "shootFeet",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "starSign",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "socialMedia",
      type = SocialMediaConfiguration.type
    ).selections(__socialMedia).build(),
    CompiledField.Builder(
      name = "contractEnds",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "successesHtml",
      type = Html.type
    ).selections(__successesHtml).build(),
    CompiledField.Builder(
      name = "autographDownloadUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shirtNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "headShot",
      type = ImageFragment.type
    ).selections(__headShot).build(),
    CompiledField.Builder(
      name = "personalInfoHtml",
      type = Html.type
    ).selections(__personalInfoHtml).build(),
    CompiledField.Builder(
      name = "videoPortrait",
      type = VideoFragment.type
    ).selections(__videoPortrait).build(),
    CompiledField.Builder(
      name = "position",
      type = MemberPosition.type
    ).selections(__position).build()
  )

  /**
   * Entry point of the tree. The query variable playerId is bound to the field argument named id,
   * while channelId keeps its name. The field is nullable, so a null soccerplayer is a valid
   * response and skips every nested selection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "soccerplayer",
      type = SoccerPlayerPage.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("playerId")
      ).build()
    )).selections(__soccerplayer).build()
  )
}
