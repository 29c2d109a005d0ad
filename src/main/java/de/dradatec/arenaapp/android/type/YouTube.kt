package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class YouTube {
  /**
   * Built once on first companion access and shared by every caller.
   */
  companion object {
    // Object type implementing the ContentBlock and Embeddable interfaces
    val type: ObjectType = ObjectType.Builder("YouTube")
        .interfaces(listOf(ContentBlock.type, Embeddable.type))
        .build()
  }
}
