/*
 * Holds the schema object type descriptor for Weather, built with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Weather {
  companion object {
    val type = ObjectType.Builder("Weather").build()
  }
}
