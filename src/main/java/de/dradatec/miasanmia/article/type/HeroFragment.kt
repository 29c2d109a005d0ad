/*
 * Defines the GraphQL union HeroFragment, whose value is either an ImageFragment or a
 * VideoFragment object.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.UnionType

class HeroFragment {
  companion object {
    val type: UnionType = UnionType(
      name = "HeroFragment",
      members = *arrayOf(
        ImageFragment.type,
        VideoFragment.type
      )
    )
  }
}
