/*
 * Declares the GraphQL object type Banner, which lists no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Banner {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Banner")
        .build()
  }
}
