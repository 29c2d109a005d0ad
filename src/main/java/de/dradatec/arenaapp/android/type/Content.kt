/*
 * Declares the GraphQL object type Content, which lists no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Content {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Content")
        .build()
  }
}
