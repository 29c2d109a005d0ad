/*
 * Describes the GraphQL object type LivetickerKalturaVideoFragment, one of four members of the
 * LivetickerAssetData union.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerKalturaVideoFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerKalturaVideoFragment")
      .build()
  }
}
