package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GoalType
import de.dradatec.miasanmia.article.type.GraphQLBoolean
import de.dradatec.miasanmia.article.type.GraphQLInt
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.LivetickerAssetData
import de.dradatec.miasanmia.article.type.Url

object TMatchGoalSelections {
  /**
   * An asset may match more than one fragment. A LivetickerVideoFragment gets both the
   * TVideoSelections and the TAssetSelections fields. A LivetickerTeaser gets both the
   * TAssetSelections and the TTeaserSelections fields. A LivetickerImageFragment or
   * LivetickerKalturaVideoFragment gets only the TAssetSelections fields.
   */
  private val __asset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVideoFragment",
      possibleTypes = listOf(
        "LivetickerVideoFragment"
      )
    ).b(TVideoSelections.__root).a(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerAssetData",
      possibleTypes = listOf(
        "LivetickerImageFragment",
        "LivetickerVideoFragment",
        "LivetickerKalturaVideoFragment",
        "LivetickerTeaser"
      )
    ).b(TAssetSelections.__root).a(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerTeaser",
      possibleTypes = listOf(
        "LivetickerTeaser"
      )
    ).b(TTeaserSelections.__root).a(),
  )

  /**
   * goalStatusHomeTeam and goalStatusAwayTeam are separate GraphQLInt fields, one per side, beside
   * the matching home and away emblems.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "asset",
      type = LivetickerAssetData.type
    ).e(__asset).c(),
    CompiledField.Builder(
      name = "goalType",
      type = CompiledGraphQL.b(GoalType.type)
    ).c(),
    CompiledField.Builder(
      name = "isFcbEvent",
      type = GraphQLBoolean.type
    ).c(),
    CompiledField.Builder(
      name = "retracted",
      type = CompiledGraphQL.b(GraphQLBoolean.type)
    ).c(),
    CompiledField.Builder(
      name = "goalStatusAwayTeam",
      type = GraphQLInt.type
    ).c(),
    CompiledField.Builder(
      name = "goalStatusHomeTeam",
      type = GraphQLInt.type
    ).c(),
    CompiledField.Builder(
      name = "homeTeamEmblem",
      type = Url.type
    ).c(),
    CompiledField.Builder(
      name = "awayTeamEmblem",
      type = Url.type
    ).c(),
  )
}
