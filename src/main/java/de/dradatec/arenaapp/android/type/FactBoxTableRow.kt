package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class FactBoxTableRow {
  companion object {
    /**
     * Implements no interface, so it is not itself a ContentBlock.
     */
    val type: ObjectType = ObjectType.Builder("FactBoxTableRow").build()
  }
}
