package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class FactBoxTable {
  companion object {
    /**
     * A ContentBlock, unlike its row and entry types, which implement no interface.
     */
    val type: ObjectType = ObjectType.Builder("FactBoxTable").interfaces(listOf(ContentBlock.type)).build()
  }
}
