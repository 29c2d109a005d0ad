/*
 * Holds the object type descriptor VideoTeaserAppendix, which the TeaserAppendix union lists as a
 * member.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class VideoTeaserAppendix {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoTeaserAppendix").build()
  }
}
