/*
 * Describes a teaser whose asset fields come only from images: optional subtitle, required title,
 * link and asset, and a non-null list of non-null ContentMarker values. It differs from
 * TTeaserSelections only in the asset branch, which here takes TImageSelections fields for
 * LivetickerImageFragment alone.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.ContentMarker
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.LivetickerAssetData

object TTeaserAssetSelections {
  /**
   * Only an image asset contributes fields beyond __typename, so a video, Kaltura video or teaser
   * asset yields just __typename. Declared before __root for initialization order.
   */
  private val __asset: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerImageFragment",
      possibleTypes = listOf(
        "LivetickerImageFragment"
      )
    ).selections(TImageSelections.__root).build(),
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "asset",
      type = LivetickerAssetData.type.notNull()
    ).selections(__asset).build(),
    CompiledField.Builder(
      name = "markers",
      type = ContentMarker.type.notNull().list().notNull()
    ).build(),
  )
}
