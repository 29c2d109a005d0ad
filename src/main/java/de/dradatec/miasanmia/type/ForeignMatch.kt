/*
 * Holds the Apollo ObjectType descriptor for ForeignMatch, declaring no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class ForeignMatch {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ForeignMatch").build()
  }
}
