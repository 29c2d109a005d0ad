/*
 * Holds the Apollo object type descriptor for VideoStage, with no declared interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class VideoStage {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoStage").build()
  }
}
