/*
 * Describes a shoot-out entry: text, an optional asset, both teams' emblem URLs and goal counts,
 * and an optional scorer. Two private sub-selections feed __root, one for the asset with the
 * shared asset fields and one for the scorer with the player fields, each starting with
 * __typename. Nothing at the top level here is notNull, and there is no retracted field.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLInt
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.LivetickerAssetData
import de.dradatec.miasanmia.article.type.LivetickerPlayer
import de.dradatec.miasanmia.article.type.Url

object TMatchShootOutSelections {
  /**
   * Matches any of the four asset types to TAssetSelections.__root. No video- or teaser-specific
   * branch is selected here.
   */
  private val __asset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerAssetData",
      possibleTypes = listOf(
        "LivetickerImageFragment",
        "LivetickerVideoFragment",
        "LivetickerKalturaVideoFragment",
        "LivetickerTeaser"
      )
    ).selections(TAssetSelections.__root).build(),
  )

  /**
   * The scorer resolves only for LivetickerPlayer, taking the fields of TPlayerSelections. Like
   * __asset, it must be declared before __root.
   */
  private val __scorer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerPlayer",
      possibleTypes = listOf(
        "LivetickerPlayer"
      )
    ).selections(TPlayerSelections.__root).build(),
  )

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
      name = "awayTeamEmblem",
      type = Url.type
    ).build(),
    CompiledField.Builder(
      name = "homeTeamEmblem",
      type = Url.type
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
      name = "scorer",
      type = LivetickerPlayer.type
    ).selections(__scorer).build(),
  )
}
