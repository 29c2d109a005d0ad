/*
 * Holds the Apollo ObjectType descriptor for ImageStage, declaring no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class ImageStage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ImageStage").build()
  }
}
