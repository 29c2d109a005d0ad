/*
 * Describes the GraphQL object type InternalLink, implementing BaseMeta; the LinkTarget union
 * lists it as a member.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class InternalLink {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InternalLink")
      .interfaces(listOf(
        BaseMeta.type
      ))
      .build()
  }
}
