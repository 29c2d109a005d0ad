package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Giphy {
  companion object {
    /**
     * Like Facebook, this implements both ContentBlock and Embeddable.
     */
    val type: ObjectType = ObjectType.Builder("Giphy").interfaces(listOf(ContentBlock.type, Embeddable.type)).build()
  }
}
