/*
 * Describes the GraphQL object type Image as an implementation of the ContentBlock interface.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Image {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Image")
      .interfaces(listOf(
        ContentBlock.type
      ))
      .build()
  }
}
