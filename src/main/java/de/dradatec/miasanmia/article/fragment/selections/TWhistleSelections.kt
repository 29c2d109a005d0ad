/*
 * Lists the selections for a whistle-type liveticker entry: an optional headline, comment and
 * asset. The asset is selected through a fragment on LivetickerAssetData whose fields come from
 * TAssetSelections.__root. __asset is declared before __root because object properties initialise
 * in textual order.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.LivetickerAssetData

internal object TWhistleSelections {
  /**
   * LivetickerAssetData is abstract here: the fragment matches any of the four listed concrete
   * types, and `__typename` tells which one arrived; any other type name gets only `__typename`.
   */
  private val __asset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerAssetData",
      possibleTypes = listOf("LivetickerImageFragment", "LivetickerVideoFragment",
          "LivetickerKalturaVideoFragment", "LivetickerTeaser")
    )
      .selections(TAssetSelections.__root)
      .build()
  )

  /**
   * All three fields are nullable, so an entry with no headline, comment or asset still parses.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "comment",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "asset",
      type = LivetickerAssetData.type
    )
      .selections(
        selections = __asset
      )
      .build()
  )
}
