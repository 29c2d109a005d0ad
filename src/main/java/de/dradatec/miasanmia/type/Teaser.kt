/*
 * Holds the Apollo object type descriptor for Teaser, with no declared interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Teaser {
  companion object {
    val type: ObjectType = ObjectType.Builder("Teaser").build()
  }
}
