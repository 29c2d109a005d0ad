/*
 * Describes the GraphQL object type FactBoxTable, declared as implementing the ContentBlock
 * interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class FactBoxTable {
  companion object {
    val type: ObjectType = ObjectType.Builder("FactBoxTable").interfaces(listOf(ContentBlock.type)).build()
  }
}
