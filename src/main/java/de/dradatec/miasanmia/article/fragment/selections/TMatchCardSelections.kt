/*
 * Describes, as Apollo compiled selections, the fields a match-card entry requests: headline,
 * comment, an optional asset and a required retracted flag. The asset sub-selection asks for
 * __typename and, when that type is one of the four listed possible types, also takes the fields
 * from TAssetSelections.__root.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLBoolean
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.LivetickerAssetData

object TMatchCardSelections {
  /**
   * Declared before __root because Kotlin initializes object properties in declaration order, and
   * __root reads this list while it is being built.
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
      name = "retracted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
  )
}
