/*
 * Declares the GraphQL object type AspectRatioImageOverride, which lists no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class AspectRatioImageOverride {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AspectRatioImageOverride")
        .build()
  }
}
