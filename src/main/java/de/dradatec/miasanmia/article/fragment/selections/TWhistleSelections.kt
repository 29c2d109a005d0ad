package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.LivetickerAssetData

/**
 * Selections for the whistle fragment: headline, comment and an asset.
 */
internal object TWhistleSelections {
  /**
   * LivetickerAssetData has several concrete types. TAssetSelections fields are read only when
   * __typename is one of the four listed types.
   */
  private val __asset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type))
      .c(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerAssetData",
      possibleTypes = listOf("LivetickerImageFragment", "LivetickerVideoFragment",
          "LivetickerKalturaVideoFragment", "LivetickerTeaser")
    )
      .b(TAssetSelections.__root)
      .a()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    )
      .c(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    )
      .c(),
    CompiledField.Builder(
      name = "asset",
      type = LivetickerAssetData.type
    )
      .e(
        selections = __asset
      )
      .c()
  )
}
