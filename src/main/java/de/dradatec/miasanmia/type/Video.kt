/*
 * Describes the object type Video, declared as implementing the ContentBlock interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Video {
  companion object {
    val type: ObjectType = ObjectType.Builder("Video")
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
