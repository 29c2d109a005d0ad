/*
 * Describes the GraphQL object type "LivetickerVar" for Apollo, declaring no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerVar {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerVar")
      .build()
  }
}
