package de.dradatec.miasanmia.fanapp.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.ExternalLink
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.LivetickerAssetData
import de.dradatec.miasanmia.type.LivetickerEntry
import de.dradatec.miasanmia.type.LivetickerEntryType
import de.dradatec.miasanmia.type.LivetickerEntryTypeSpecific
import de.dradatec.miasanmia.type.LivetickerImageFragment
import de.dradatec.miasanmia.type.LivetickerPlayer
import de.dradatec.miasanmia.type.LivetickerPlayerGif
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.PenaltyType
import de.dradatec.miasanmia.type.Url

/**
 * Selection tree for the mini ticker query, built bottom-up. Each private list is read by a list
 * declared below it, and an object's properties are set in text order. Moving a parent above one
 * of its children would make it read that child before it is set. Field names and nesting must
 * match the query document and the server schema, because the normalized cache stores and reads
 * record fields by these names.
 */
@StabilityInferred(parameters = 0)
public object MiniTickerPageQuerySelections {
  private val onLivetickerTeaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  private val image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  private val onLivetickerImageFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copyright",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "image",
      type = CompiledGraphQL.b(ExternalLink.type)
    ).e(image).c()
  )

  private val video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  private val onLivetickerVideoFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copyright",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "video",
      type = CompiledGraphQL.b(ExternalLink.type)
    ).e(video).c()
  )

  /**
   * A Kaltura video is selected only by kalturaId, unlike the image and video fragments, which
   * read a url through an ExternalLink.
   */
  private val onLivetickerKalturaVideoFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kalturaId",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  /**
   * Assets of a comment use the same dispatch as entry data. Only the fragment whose type name
   * equals __typename adds fields, so an asset of an unlisted type carries just its type name.
   */
  private val assets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerTeaser",
      possibleTypes = listOf("LivetickerTeaser")
    ).b(MiniTickerPageQuerySelections.onLivetickerTeaser).a(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerImageFragment",
      possibleTypes = listOf("LivetickerImageFragment")
    ).b(MiniTickerPageQuerySelections.onLivetickerImageFragment).a(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVideoFragment",
      possibleTypes = listOf("LivetickerVideoFragment")
    ).b(MiniTickerPageQuerySelections.onLivetickerVideoFragment).a(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerKalturaVideoFragment",
      possibleTypes = listOf("LivetickerKalturaVideoFragment")
    ).b(MiniTickerPageQuerySelections.onLivetickerKalturaVideoFragment).a()
  )

  /**
   * Comment entries attach a list of assets, resolved with the assets selection.
   */
  private val onLivetickerComment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "assets",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(LivetickerAssetData.type)))
    ).e(assets).c()
  )

  private val gif: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gif",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  /**
   * Same single url field as image and image4. Each nested position keeps its own list, and the
   * number only keeps the property names unique within this object.
   */
  private val image2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  /**
   * Middle level of the scorer image: LivetickerImageFragment holds an ExternalLink, whose url is
   * read through image2.
   */
  private val image1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = CompiledGraphQL.b(ExternalLink.type)
    ).e(image2).c()
  )

  /**
   * Scorer of a goal. gif and image are object types, so each needs its own sub-selection (gif,
   * image1) instead of being read as a plain value.
   */
  private val scorer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).c(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "number",
      type = CompiledGraphQL.b(GraphQLInt.type)
    ).c(),
    CompiledField.Builder(
      name = "isFcbPlayer",
      type = GraphQLBoolean.type
    ).c(),
    CompiledField.Builder(
      name = "gif",
      type = LivetickerPlayerGif.type
    ).e(gif).c(),
    CompiledField.Builder(
      name = "image",
      type = LivetickerImageFragment.type
    ).e(image1).c()
  )

  /**
   * Goal entries carry the score after the goal (goalStatusHomeTeam, goalStatusAwayTeam), both
   * team emblems and a retracted flag alongside the scorer.
   */
  private val onLivetickerMatchGoal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "goalType",
      type = CompiledGraphQL.b(GoalType.type)
    ).c(),
    CompiledField.Builder(
      name = "penaltyType",
      type = PenaltyType.type
    ).c(),
    CompiledField.Builder(
      name = "scorer",
      type = LivetickerPlayer.type
    ).e(scorer).c(),
    CompiledField.Builder(
      name = "homeTeamEmblem",
      type = Url.type
    ).c(),
    CompiledField.Builder(
      name = "awayTeamEmblem",
      type = Url.type
    ).c(),
    CompiledField.Builder(
      name = "goalStatusHomeTeam",
      type = GraphQLInt.type
    ).c(),
    CompiledField.Builder(
      name = "goalStatusAwayTeam",
      type = GraphQLInt.type
    ).c(),
    CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
    ).c(),
    CompiledField.Builder(
      name = "retracted",
      type = CompiledGraphQL.b(GraphQLBoolean.type)
    ).c()
  )

  /**
   * playerJoin and playerLeave have identical fields but stay separate because each list belongs
   * to one response field.
   */
  private val playerJoin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "number",
      type = CompiledGraphQL.b(GraphQLInt.type)
    ).c(),
    CompiledField.Builder(
      name = "isFcbPlayer",
      type = GraphQLBoolean.type
    ).c()
  )

  private val playerLeave: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "number",
      type = CompiledGraphQL.b(GraphQLInt.type)
    ).c(),
    CompiledField.Builder(
      name = "isFcbPlayer",
      type = GraphQLBoolean.type
    ).c()
  )

  private val onLivetickerMatchSubstitution: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "playerJoin",
      type = LivetickerPlayer.type
    ).e(playerJoin).c(),
    CompiledField.Builder(
      name = "playerLeave",
      type = LivetickerPlayer.type
    ).e(playerLeave).c(),
    CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
    ).c()
  )

  /**
   * The card player is read without isFcbPlayer; only the scorer and substitution players select
   * that flag.
   */
  private val player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).c(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "number",
      type = CompiledGraphQL.b(GraphQLInt.type)
    ).c()
  )

  private val onLivetickerMatchCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "card",
      type = CompiledGraphQL.b(CardType.type)
    ).c(),
    CompiledField.Builder(
      name = "retracted",
      type = CompiledGraphQL.b(GraphQLBoolean.type)
    ).c(),
    CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
    ).c(),
    CompiledField.Builder(
      name = "player",
      type = LivetickerPlayer.type
    ).e(player).c()
  )

  private val onLivetickerWhistle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "matchPeriod",
      type = MatchPeriod.type
    ).c()
  )

  private val onLivetickerQuote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "author",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "quote",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  private val onLivetickerVar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).c()
  )

  /**
   * Same as gif, repeated for the shoot-out scorer's position in the tree.
   */
  private val gif2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gif",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  private val image4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c()
  )

  private val image3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = CompiledGraphQL.b(ExternalLink.type)
    ).e(image4).c()
  )

  /**
   * Same fields as scorer but in another order, following the order written in the query for the
   * shoot-out fragment.
   */
  private val scorer1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).c(),
    CompiledField.Builder(
      name = "isFcbPlayer",
      type = GraphQLBoolean.type
    ).c(),
    CompiledField.Builder(
      name = "name",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "number",
      type = CompiledGraphQL.b(GraphQLInt.type)
    ).c(),
    CompiledField.Builder(
      name = "gif",
      type = LivetickerPlayerGif.type
    ).e(gif2).c(),
    CompiledField.Builder(
      name = "image",
      type = LivetickerImageFragment.type
    ).e(image3).c()
  )

  /**
   * Shoot-out entries reuse the goal's score and emblem fields and add hit; the taker is read
   * through scorer1.
   */
  private val onLivetickerMatchShootOut: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
    ).c(),
    CompiledField.Builder(
      name = "homeTeamEmblem",
      type = Url.type
    ).c(),
    CompiledField.Builder(
      name = "awayTeamEmblem",
      type = Url.type
    ).c(),
    CompiledField.Builder(
      name = "retracted",
      type = CompiledGraphQL.b(GraphQLBoolean.type)
    ).c(),
    CompiledField.Builder(
      name = "goalStatusHomeTeam",
      type = GraphQLInt.type
    ).c(),
    CompiledField.Builder(
      name = "goalStatusAwayTeam",
      type = GraphQLInt.type
    ).c(),
    CompiledField.Builder(
      name = "hit",
      type = CompiledGraphQL.b(GraphQLBoolean.type)
    ).c(),
    CompiledField.Builder(
      name = "retracted",
      type = CompiledGraphQL.b(GraphQLBoolean.type)
    ).c(),
    CompiledField.Builder(
      name = "scorer",
      type = LivetickerPlayer.type
    ).e(scorer1).c()
  )

  /**
   * Entry payload is polymorphic. __typename is selected first, and each inline fragment applies
   * only when it equals the single name in its possibleTypes. For example, a "LivetickerQuote"
   * entry gets author and quote and nothing from the other seven fragments. An entry whose type
   * has no fragment here yields only __typename.
   */
  private val data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerComment",
      possibleTypes = listOf("LivetickerComment")
    ).b(MiniTickerPageQuerySelections.onLivetickerComment).a(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchGoal",
      possibleTypes = listOf("LivetickerMatchGoal")
    ).b(MiniTickerPageQuerySelections.onLivetickerMatchGoal).a(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchSubstitution",
      possibleTypes = listOf("LivetickerMatchSubstitution")
    ).b(MiniTickerPageQuerySelections.onLivetickerMatchSubstitution).a(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchCard",
      possibleTypes = listOf("LivetickerMatchCard")
    ).b(MiniTickerPageQuerySelections.onLivetickerMatchCard).a(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerWhistle",
      possibleTypes = listOf("LivetickerWhistle")
    ).b(MiniTickerPageQuerySelections.onLivetickerWhistle).a(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerQuote",
      possibleTypes = listOf("LivetickerQuote")
    ).b(MiniTickerPageQuerySelections.onLivetickerQuote).a(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVar",
      possibleTypes = listOf("LivetickerVar")
    ).b(MiniTickerPageQuerySelections.onLivetickerVar).a(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchShootOut",
      possibleTypes = listOf("LivetickerMatchShootOut")
    ).b(MiniTickerPageQuerySelections.onLivetickerMatchShootOut).a()
  )

  /**
   * Fields of one ticker entry. entryType and the __typename inside data are fetched as separate
   * fields, so neither is derived from the other.
   */
  private val matchticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
      name = "minute",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "entryType",
      type = CompiledGraphQL.b(LivetickerEntryType.type)
    ).c(),
    CompiledField.Builder(
      name = "timestampCreate",
      type = CompiledGraphQL.b(DateTime.type)
    ).c(),
    CompiledField.Builder(
      name = "timestampUpdate",
      type = DateTime.type
    ).c(),
    CompiledField.Builder(
      name = "highlight",
      type = CompiledGraphQL.b(GraphQLBoolean.type)
    ).c(),
    CompiledField.Builder(
      name = "data",
      type = CompiledGraphQL.b(LivetickerEntryTypeSpecific.type)
    ).e(data).c()
  )

  /**
   * Root of the tree and the only public member. The matchticker id argument is bound to the
   * operation variable "matchId", so that name must match the variable the query declares. The
   * argument value is part of the cached field key, so each match id gets its own cached entry
   * list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchticker",
      type =
          CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(LivetickerEntry.type)))
    ).b(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("matchId")
      ).a()
    )).e(matchticker).c()
  )
}
