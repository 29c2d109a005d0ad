/*
 * Declares the GraphQL object type Accordion, implementing the ContentBlock interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Accordion {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Accordion")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
