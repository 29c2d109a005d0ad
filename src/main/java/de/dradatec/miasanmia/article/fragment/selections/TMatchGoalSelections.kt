/*
 * Lists the fields a goal entry requests: text, an optional asset, a required goalType and
 * retracted flag, and nullable score counts and team emblem URLs. The asset branch layers three
 * fragments on one __typename: video-specific fields only for LivetickerVideoFragment, the common
 * asset fields for all four asset types, and teaser fields only for LivetickerTeaser. A video or
 * teaser asset therefore matches two fragments and receives both field sets.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GoalType
import de.dradatec.miasanmia.article.type.GraphQLBoolean
import de.dradatec.miasanmia.article.type.GraphQLInt
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.LivetickerAssetData
import de.dradatec.miasanmia.article.type.Url

object TMatchGoalSelections {
  /**
   * __typename comes first so the runtime can compare the returned type with each fragment's
   * possibleTypes. For example, a LivetickerImageFragment matches only the middle fragment. This
   * list must stay above __root for initialization order.
   */
  private val __asset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVideoFragment",
      possibleTypes = listOf(
        "LivetickerVideoFragment"
      )
    ).selections(TVideoSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerAssetData",
      possibleTypes = listOf(
        "LivetickerImageFragment",
        "LivetickerVideoFragment",
        "LivetickerKalturaVideoFragment",
        "LivetickerTeaser"
      )
    ).selections(TAssetSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerTeaser",
      possibleTypes = listOf(
        "LivetickerTeaser"
      )
    ).selections(TTeaserSelections.__root).build(),
  )

  /**
   * Only goalType and retracted are marked notNull. The scores, emblems and isFcbEvent may come
   * back null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "asset",
      type = LivetickerAssetData.type
    ).selections(__asset).build(),
    CompiledField.Builder(
      name = "goalType",
      type = GoalType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "retracted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "goalStatusAwayTeam",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "goalStatusHomeTeam",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "homeTeamEmblem",
      type = Url.type
    ).build(),
    CompiledField.Builder(
      name = "awayTeamEmblem",
      type = Url.type
    ).build(),
  )
}
