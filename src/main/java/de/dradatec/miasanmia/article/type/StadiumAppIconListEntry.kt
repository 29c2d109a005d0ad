/*
 * Describes the GraphQL object type StadiumAppIconListEntry, which declares no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppIconListEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppIconListEntry").build()
  }
}
