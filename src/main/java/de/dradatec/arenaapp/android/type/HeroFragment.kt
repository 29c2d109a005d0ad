/*
 * Describes the union HeroFragment, whose possible members are ImageFragment and VideoFragment.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.UnionType

class HeroFragment {
  companion object {
    val type: UnionType = UnionType(
      "HeroFragment",
      ImageFragment.type, VideoFragment.type
    )
  }
}
