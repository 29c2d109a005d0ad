/*
 * Describes the GraphQL object type "LivetickerVideoFragment" for Apollo, declaring no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerVideoFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerVideoFragment")
      .build()
  }
}
