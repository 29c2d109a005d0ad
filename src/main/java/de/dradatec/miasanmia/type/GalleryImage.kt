/*
 * Holds the Apollo ObjectType descriptor for GalleryImage, declaring no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class GalleryImage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "GalleryImage").build()
  }
}
