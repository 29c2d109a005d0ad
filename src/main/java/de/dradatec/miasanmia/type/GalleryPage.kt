/*
 * Holds the Apollo ObjectType for GalleryPage, declared as implementing the PageMeta interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class GalleryPage {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name =
        "GalleryPage").
        interfaces(listOf(PageMeta.type)).
        build()
  }
}
