/*
 * Declares the GraphQL union AppLink, whose members are AppInAppLink and Link.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.UnionType

class AppLink {
  companion object {
    val type: UnionType = UnionType("AppLink",
    AppInAppLink.type,
    Link.type
    )
  }
}
