/*
 * Defines the GraphQL union LinkTarget, whose value is either an ExternalLink or an InternalLink.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.UnionType

class LinkTarget {
  companion object {
    val type: UnionType = UnionType(
      name = "LinkTarget",
      members = *arrayOf(
        ExternalLink.type,
        InternalLink.type
      )
    )
  }
}
