/*
 * Holds the Apollo ObjectType for Image, declared as implementing ContentBlock.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Image {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Image").interfaces(
            listOf(ContentBlock.type)).build()
  }
}
