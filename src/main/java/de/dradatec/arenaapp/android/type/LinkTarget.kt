/*
 * Describes the union LinkTarget, whose possible members are ExternalLink and InternalLink.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.UnionType

class LinkTarget {
  companion object {
    val type: UnionType = UnionType(
      "LinkTarget",
      ExternalLink.type, InternalLink.type
    )
  }
}
