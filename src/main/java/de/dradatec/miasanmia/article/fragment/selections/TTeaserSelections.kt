package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.ContentMarker
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.LivetickerAssetData

/**
 * Used by the LivetickerTeaser fragment in TMatchGoalSelections.
 */
object TTeaserSelections {
  /**
   * The teaser's own asset gets the TAssetSelections fields for all four asset types.
   * TTeaserAssetSelections reads images only.
   */
  private val __asset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerAssetData",
      possibleTypes = listOf(
        "LivetickerImageFragment",
        "LivetickerVideoFragment",
        "LivetickerKalturaVideoFragment",
        "LivetickerTeaser"
      )
    ).b(TAssetSelections.__root).a(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "title",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "link",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "asset",
      type = CompiledGraphQL.b(LivetickerAssetData.type)
    ).e(__asset).c(),
    CompiledField.Builder(
      name = "markers",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(ContentMarker.type)))
    ).c(),
  )
}
