/*
 * Describes the GraphQL object type Channel, built with no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Channel {
  companion object {
    val type: ObjectType = ObjectType.Builder("Channel").build()
  }
}
