package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.ContentMarker
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.LivetickerAssetData

/**
 * The asset selection here differs from the one in TTeaserSelections.
 */
object TTeaserAssetSelections {
  /**
   * Only a LivetickerImageFragment gets the TImageSelections fields. Any other asset type returns
   * just __typename.
   */
  private val __asset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerImageFragment",
      possibleTypes = listOf(
        "LivetickerImageFragment"
      )
    ).b(TImageSelections.__root).a(),
  )

  /**
   * Apart from the asset selection, these fields are the same as in TTeaserSelections, so both
   * files have to be kept in step.
   */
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
