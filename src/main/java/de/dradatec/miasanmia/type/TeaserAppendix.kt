package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 0)
class TeaserAppendix {
  companion object {
    /**
     * VideoTeaserAppendix is the only possible type listed for this union.
     */
    val type: UnionType = UnionType("TeaserAppendix",
      VideoTeaserAppendix.type
    )
  }
}
