/*
 * Describes the GraphQL object type LivetickerImageFragment, a member of the LivetickerAssetData
 * union.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerImageFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerImageFragment")
      .build()
  }
}
