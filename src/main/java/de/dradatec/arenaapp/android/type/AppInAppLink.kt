/*
 * Declares the GraphQL object type AppInAppLink, which lists no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class AppInAppLink {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AppInAppLink")
        .build()
  }
}
