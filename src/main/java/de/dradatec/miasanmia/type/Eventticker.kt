/*
 * Describes the GraphQL object type Eventticker, declared as implementing the ContentBlock
 * interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Eventticker {
  companion object {
    val type: ObjectType = ObjectType.Builder("Eventticker").interfaces(listOf(ContentBlock.type)).build()
  }
}
