/*
 * Holds the GraphQL object type descriptor for VideoFragment, with no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class VideoFragment {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoFragment").build()
  }
}
