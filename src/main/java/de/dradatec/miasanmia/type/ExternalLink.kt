/*
 * Describes the GraphQL object type ExternalLink, which declares no interfaces at all.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class ExternalLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("ExternalLink").build()
  }
}
