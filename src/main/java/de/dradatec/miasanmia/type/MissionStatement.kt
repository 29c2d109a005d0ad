/*
 * Describes the GraphQL object type MissionStatement and registers it as implementing the
 * ContentBlock interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MissionStatement {
  companion object {
    val type: ObjectType = ObjectType.Builder("MissionStatement")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
