/*
 * Declares the GraphQL object type ContactProfile, which implements the ContentBlock interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class ContactProfile {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ContactProfile")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
