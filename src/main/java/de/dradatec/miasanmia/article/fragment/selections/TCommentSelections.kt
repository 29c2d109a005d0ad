/*
 * Selects a liveticker comment: an optional headline and comment text, plus its attached assets,
 * whose per-type fields are resolved by TAssetSelections.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.LivetickerAssetData

object TCommentSelections {
  /**
   * The fragment's condition names the abstract LivetickerAssetData type, while possibleTypes
   * lists its four concrete types, so it matches any of them. TAssetSelections then narrows by
   * __typename.
   */
  private val __assets: List<CompiledSelection> = listOf(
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
    ).selections(
      selections = TAssetSelections.__root
    ).build()
  )

  /**
   * assets is a non-null list of non-null items. An entry without assets therefore arrives as an
   * empty list, not null, and no element in it can be null.
   */
  val __root: List<CompiledSelection> = listOf(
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
    ).selections(__assets)
      .build()
  )
}
