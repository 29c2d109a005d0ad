/*
 * Declares the GraphQL object type Video as an implementation of the ContentBlock interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Video {
  companion object {
    val type: ObjectType = ObjectType.Builder("Video")
      .interfaces(listOf(
        ContentBlock.type
      ))
      .build()
  }
}
