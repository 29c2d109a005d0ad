package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class FactBoxTableEntry {
  companion object {
    /**
     * Built with no interfaces, unlike FactBoxTable, which is a ContentBlock.
     */
    val type: ObjectType = ObjectType.Builder("FactBoxTableEntry").build()
  }
}
