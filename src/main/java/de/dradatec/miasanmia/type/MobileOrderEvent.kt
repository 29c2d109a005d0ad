/*
 * Holds the schema descriptor for the GraphQL object type MobileOrderEvent.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MobileOrderEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder("MobileOrderEvent").build()
  }
}
