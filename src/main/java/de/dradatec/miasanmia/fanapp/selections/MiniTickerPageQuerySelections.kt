/*
 * Declares, as Apollo Kotlin compiled selections, the field tree of the mini ticker page query.
 * The root field matchticker is called with the matchId variable and returns a list of entries.
 * Each entry's data is narrowed by __typename into one of eight entry kinds, and comment entries
 * in turn narrow their assets into four media kinds. Only __root is public; every other list is a
 * private building block that a parent hands to selections(). Kotlin initialises object properties
 * top to bottom, so each child list must be declared above the list that uses it, or the parent
 * would capture a null reference.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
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
 * Holds only immutable lists, built once when the object is first accessed; nothing here varies
 * per request, and variable values are bound only through CompiledVariable at execution.
 */
public object MiniTickerPageQuerySelections {
  /**
   * Applies only when an asset's __typename is LivetickerTeaser (see assets); title is wrapped in
   * notNull(), so it is required for that asset kind.
   */
  private val onLivetickerTeaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * ExternalLink has sub-fields, so it needs its own selection list, here just the required url.
   */
  private val image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val onLivetickerImageFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copyright",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = ExternalLink.type.notNull()
    ).selections(image).build()
  )

  /**
   * Same shape as image but a separate list, so editing one leaves the other path untouched.
   */
  private val video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val onLivetickerVideoFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copyright",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "video",
      type = ExternalLink.type.notNull()
    ).selections(video).build()
  )

  private val onLivetickerKalturaVideoFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kalturaId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename comes first so each asset can be matched against the fragments below. Each
   * possibleTypes names a single type, so an asset gets at most one fragment's fields, and an
   * asset of any unlisted type yields only __typename.
   */
  private val assets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerTeaser",
      possibleTypes = listOf("LivetickerTeaser")
    ).selections(MiniTickerPageQuerySelections.onLivetickerTeaser).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerImageFragment",
      possibleTypes = listOf("LivetickerImageFragment")
    ).selections(MiniTickerPageQuerySelections.onLivetickerImageFragment).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVideoFragment",
      possibleTypes = listOf("LivetickerVideoFragment")
    ).selections(MiniTickerPageQuerySelections.onLivetickerVideoFragment).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerKalturaVideoFragment",
      possibleTypes = listOf("LivetickerKalturaVideoFragment")
    ).selections(MiniTickerPageQuerySelections.onLivetickerKalturaVideoFragment).build()
  )

  /**
   * assets is LivetickerAssetData.type.notNull().list().notNull(), i.e. [LivetickerAssetData!]!:
   * neither the list nor any element may be null, but an empty list is allowed.
   */
  private val onLivetickerComment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "assets",
      type = LivetickerAssetData.type.notNull().list().notNull()
    ).selections(assets).build()
  )

  /**
   * Selection under the scorer's gif object; the nested field has the same name, gif, as its
   * parent, giving the path scorer.gif.gif.
   */
  private val gif: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gif",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same shape as image and image4, but bound to the path scorer.image.image, so a change here
   * affects only goal scorers.
   */
  private val image2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The player's image is a LivetickerImageFragment whose own image is an ExternalLink, giving the
   * path scorer.image.image.url.
   */
  private val image1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ExternalLink.type.notNull()
    ).selections(image2).build()
  )

  /**
   * id and isFcbPlayer are nullable while name and number are required; gif and image are nullable
   * objects, so a scorer without a picture still matches.
   */
  private val scorer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFcbPlayer",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "gif",
      type = LivetickerPlayerGif.type
    ).selections(gif).build(),
    CompiledField.Builder(
      name = "image",
      type = LivetickerImageFragment.type
    ).selections(image1).build()
  )

  /**
   * goalType and retracted are required on every goal entry; penaltyType, scorer, both emblems and
   * both goalStatus counts may be null.
   */
  private val onLivetickerMatchGoal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "goalType",
      type = GoalType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "penaltyType",
      type = PenaltyType.type
    ).build(),
    CompiledField.Builder(
      name = "scorer",
      type = LivetickerPlayer.type
    ).selections(scorer).build(),
    CompiledField.Builder(
      name = "homeTeamEmblem",
      type = Url.type
    ).build(),
    CompiledField.Builder(
      name = "awayTeamEmblem",
      type = Url.type
    ).build(),
    CompiledField.Builder(
      name = "goalStatusHomeTeam",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "goalStatusAwayTeam",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "retracted",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Same fields as playerLeave, kept as a separate list so the joining and leaving player can be
   * changed independently.
   */
  private val playerJoin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFcbPlayer",
      type = GraphQLBoolean.type
    ).build()
  )

  private val playerLeave: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFcbPlayer",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Both players are nullable LivetickerPlayer objects, so a substitution entry may name only one
   * side or neither.
   */
  private val onLivetickerMatchSubstitution: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "playerJoin",
      type = LivetickerPlayer.type
    ).selections(playerJoin).build(),
    CompiledField.Builder(
      name = "playerLeave",
      type = LivetickerPlayer.type
    ).selections(playerLeave).build(),
    CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Card players select only id, name and number, without the isFcbPlayer, gif and image that
   * scorers carry.
   */
  private val player: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * card and retracted are required; the booked player is a nullable object.
   */
  private val onLivetickerMatchCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "card",
      type = CardType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "retracted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "player",
      type = LivetickerPlayer.type
    ).selections(player).build()
  )

  /**
   * A whistle entry adds only the nullable matchPeriod to headline and comment.
   */
  private val onLivetickerWhistle: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "matchPeriod",
      type = MatchPeriod.type
    ).build()
  )

  /**
   * Unlike the other entry kinds, a quote selects neither headline nor comment; author and quote
   * are both required.
   */
  private val onLivetickerQuote: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "author",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quote",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A VAR entry selects only headline and comment, both nullable.
   */
  private val onLivetickerVar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Copy of gif bound to the shoot-out scorer, giving the path scorer1.gif.gif.
   */
  private val gif2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "gif",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Copy of image2 bound to the shoot-out scorer's image, so it can change without touching goal
   * scorers.
   */
  private val image4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Wraps image4 under the required image link of the shoot-out scorer's picture.
   */
  private val image3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ExternalLink.type.notNull()
    ).selections(image4).build()
  )

  /**
   * Selects the same fields as scorer, in a different order, through its own gif2 and image3
   * lists.
   */
  private val scorer1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "isFcbPlayer",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "gif",
      type = LivetickerPlayerGif.type
    ).selections(gif2).build(),
    CompiledField.Builder(
      name = "image",
      type = LivetickerImageFragment.type
    ).selections(image3).build()
  )

  /**
   * hit and retracted are required; scorer, emblems and goalStatus counts are nullable, as in a
   * goal entry.
   */
  private val onLivetickerMatchShootOut: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "homeTeamEmblem",
      type = Url.type
    ).build(),
    CompiledField.Builder(
      name = "awayTeamEmblem",
      type = Url.type
    ).build(),
    CompiledField.Builder(
      name = "retracted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "goalStatusHomeTeam",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "goalStatusAwayTeam",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "hit",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "retracted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "scorer",
      type = LivetickerPlayer.type
    ).selections(scorer1).build()
  )

  /**
   * __typename picks which of the eight fragments applies; for example, a value of
   * LivetickerMatchCard brings headline, comment, card, retracted, isFcbEvent and player. A new
   * entry kind needs its own list declared above and a fragment added here, otherwise such entries
   * yield only __typename.
   */
  private val data: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerComment",
      possibleTypes = listOf("LivetickerComment")
    ).selections(MiniTickerPageQuerySelections.onLivetickerComment).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchGoal",
      possibleTypes = listOf("LivetickerMatchGoal")
    ).selections(MiniTickerPageQuerySelections.onLivetickerMatchGoal).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchSubstitution",
      possibleTypes = listOf("LivetickerMatchSubstitution")
    ).selections(MiniTickerPageQuerySelections.onLivetickerMatchSubstitution).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchCard",
      possibleTypes = listOf("LivetickerMatchCard")
    ).selections(MiniTickerPageQuerySelections.onLivetickerMatchCard).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerWhistle",
      possibleTypes = listOf("LivetickerWhistle")
    ).selections(MiniTickerPageQuerySelections.onLivetickerWhistle).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerQuote",
      possibleTypes = listOf("LivetickerQuote")
    ).selections(MiniTickerPageQuerySelections.onLivetickerQuote).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVar",
      possibleTypes = listOf("LivetickerVar")
    ).selections(MiniTickerPageQuerySelections.onLivetickerVar).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerMatchShootOut",
      possibleTypes = listOf("LivetickerMatchShootOut")
    ).selections(MiniTickerPageQuerySelections.onLivetickerMatchShootOut).build()
  )

  /**
   * Each entry requires id, entryType, timestampCreate, highlight and data; minute and
   * timestampUpdate may be null.
   */
  private val matchticker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "minute",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "entryType",
      type = LivetickerEntryType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timestampCreate",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timestampUpdate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "highlight",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "data",
      type = LivetickerEntryTypeSpecific.type.notNull()
    ).selections(data).build()
  )

  /**
   * The field type is [LivetickerEntry!]!. The server argument is named id but takes its value
   * from the operation variable matchId, so the variable must be supplied under that name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchticker",
      type =
          LivetickerEntry.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("matchId")
      ).build()
    )).selections(matchticker).build()
  )
}
