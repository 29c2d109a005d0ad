package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Eventticker {
  companion object {
    /**
     * Declared as a ContentBlock, so it can appear wherever that interface is expected.
     */
    val type: ObjectType = ObjectType.Builder("Eventticker").interfaces(listOf(ContentBlock.type)).build()
  }
}
