/*
 * Declares the GraphQL object type AccordionEntry, which lists no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class AccordionEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AccordionEntry")
        .build()
  }
}
