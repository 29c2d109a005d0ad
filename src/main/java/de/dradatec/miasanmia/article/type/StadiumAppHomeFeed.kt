/*
 * Describes the GraphQL object type StadiumAppHomeFeed, which declares no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppHomeFeed {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppHomeFeed").build()
  }
}
