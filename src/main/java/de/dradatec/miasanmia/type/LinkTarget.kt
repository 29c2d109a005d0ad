/*
 * Defines the LinkTarget union type, whose two possible members are ExternalLink and InternalLink.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

public class LinkTarget {
  public companion object {
    public val type: UnionType = UnionType("LinkTarget", ExternalLink.type, InternalLink.type)
  }
}
