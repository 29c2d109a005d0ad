/*
 * Describes the GraphQL object type LivetickerEntry, declared with no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class LivetickerEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LivetickerEntry")
      .build()
  }
}
