/*
 * Holds the Apollo ObjectType descriptor for HeaderConfiguration, declaring no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class HeaderConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "HeaderConfiguration").build()
  }
}
