package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 0)
class FactBoxTableEntryType {
  companion object {
    /**
     * A value of this union is either Content or Link. The spread passes both as varargs.
     */
    val type: UnionType = UnionType("FactBoxTableEntryType", *arrayOf(
          Content.type,
          Link.type
        ))
  }
}
