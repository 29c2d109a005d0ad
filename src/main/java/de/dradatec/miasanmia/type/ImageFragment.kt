/*
 * Holds the Apollo ObjectType descriptor for ImageFragment, declaring no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class ImageFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ImageFragment").build()
  }
}
