/*
 * Holds the GraphQL object type descriptor for StadiumAppContentConfiguration, with no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppContentConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppContentConfiguration").build()
  }
}
