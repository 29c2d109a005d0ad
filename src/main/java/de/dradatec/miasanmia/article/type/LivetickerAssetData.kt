/*
 * Defines the GraphQL union LivetickerAssetData with four members: LivetickerImageFragment,
 * LivetickerVideoFragment, LivetickerKalturaVideoFragment and LivetickerTeaser; a value is exactly
 * one of them.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.UnionType

class LivetickerAssetData {
  companion object {
    val type: UnionType = UnionType(
      name = "LivetickerAssetData",
      members = *arrayOf(
        LivetickerImageFragment.type,
        LivetickerVideoFragment.type,
        LivetickerKalturaVideoFragment.type,
        LivetickerTeaser.type
      )
    )
  }
}
