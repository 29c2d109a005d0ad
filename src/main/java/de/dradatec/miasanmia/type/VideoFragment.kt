/*
 * Holds the Apollo object type descriptor for VideoFragment, with no declared interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class VideoFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoFragment").build()
  }
}
