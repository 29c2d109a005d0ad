/*
 * Describes the schema object type Image, which implements the ContentBlock interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Image {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Image"
    ).interfaces(listOf(ContentBlock.type)).build()
  }
}
