/*
 * Splits a liveticker asset by its concrete type. After __typename come four inline fragments,
 * each matching exactly one type and pulling in that type's own selection list, so only the
 * fragment whose condition equals the returned __typename contributes fields. TCommentSelections
 * applies this list to every entry of a comment's assets. Adding an asset type means adding a
 * fragment here and a possible type there.
 */
package de.dradatec.miasanmia.article.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.article.type.GraphQLString

object TAssetSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerVideoFragment",
      possibleTypes = listOf("LivetickerVideoFragment")
    ).selections(
      selections = TVideoSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerImageFragment",
      possibleTypes = listOf("LivetickerImageFragment")
    ).selections(
      selections = TImageSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerKalturaVideoFragment",
      possibleTypes = listOf("LivetickerKalturaVideoFragment")
    ).selections(
      selections = TKalturaVideoSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LivetickerTeaser",
      possibleTypes = listOf("LivetickerTeaser")
    ).selections(
      selections = TTeaserAssetSelections.__root
    ).build()
  )
}
