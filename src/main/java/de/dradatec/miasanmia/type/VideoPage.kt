/*
 * Describes the object type VideoPage, declared as implementing the PageMeta interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class VideoPage {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoPage")
      .interfaces(listOf(PageMeta.type))
      .build()
  }
}
