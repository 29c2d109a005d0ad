/*
 * Describes the GraphQL object type ChannelConfiguration, which declares no interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class ChannelConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChannelConfiguration").build()
  }
}
