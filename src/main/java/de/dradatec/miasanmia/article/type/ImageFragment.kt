/*
 * Describes the GraphQL object type ImageFragment, declared with no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class ImageFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ImageFragment")
      .build()
  }
}
