/*
 * Declares the GraphQL object type ContactProfileEntry, which lists no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class ContactProfileEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ContactProfileEntry")
        .build()
  }
}
