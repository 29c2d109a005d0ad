/*
 * Defines the LivetickerAssetData union, whose four members are LivetickerImageFragment,
 * LivetickerVideoFragment, LivetickerKalturaVideoFragment and LivetickerTeaser.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

public class LivetickerAssetData {
  public companion object {
    public val type: UnionType = UnionType("LivetickerAssetData", LivetickerImageFragment.type,
        LivetickerVideoFragment.type, LivetickerKalturaVideoFragment.type,
        LivetickerTeaser.type)
  }
}
