/*
 * Describes the GraphQL object type StadiumAppMatchInformation, which declares no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppMatchInformation {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppMatchInformation").build()
  }
}
