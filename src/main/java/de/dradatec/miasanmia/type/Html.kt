/*
 * Holds the Apollo ObjectType descriptor for Html, declaring no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Html {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Html").build()
  }
}
