/*
 * Declares the GalleryImage object type, which lists no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class GalleryImage {
  companion object {
    val type: ObjectType = ObjectType.Builder("GalleryImage").build()
  }
}
