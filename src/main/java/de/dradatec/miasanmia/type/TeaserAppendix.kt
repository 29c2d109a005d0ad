/*
 * Describes the union TeaserAppendix, whose only listed possible member is VideoTeaserAppendix.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.UnionType

class TeaserAppendix {
  companion object {
    val type: UnionType = UnionType("TeaserAppendix",
      VideoTeaserAppendix.type
    )
  }
}
