/*
 * Holds the Apollo ObjectType descriptor for InfoCard, declaring no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class InfoCard {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InfoCard").build()
  }
}
