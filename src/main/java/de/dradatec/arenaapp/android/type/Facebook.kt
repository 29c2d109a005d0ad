package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Facebook {
  companion object {
    /**
     * Implements both ContentBlock and Embeddable, so fields of either interface apply.
     */
    val type: ObjectType = ObjectType.Builder("Facebook").interfaces(listOf(ContentBlock.type, Embeddable.type)).build()
  }
}
