/*
 * Holds the GraphQL object type descriptor for StadiumAppHomeFeed, with no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppHomeFeed {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppHomeFeed").build()
  }
}
