/*
 * Declares the GraphQL object type AppSponsorBanner, which implements the ContentBlock interface.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class AppSponsorBanner {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AppSponsorBanner")
        .interfaces(listOf(ContentBlock.type))
        .build()
  }
}
