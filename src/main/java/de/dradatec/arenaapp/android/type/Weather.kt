/*
 * Holds the GraphQL object type descriptor for Weather, with no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Weather {
  companion object {
    val type: ObjectType = ObjectType.Builder("Weather").build()
  }
}
