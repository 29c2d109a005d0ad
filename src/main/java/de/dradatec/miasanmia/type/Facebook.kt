package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Facebook {
  companion object {
    /**
     * Has two interfaces, so fragments on either ContentBlock or Embeddable match.
     */
    val type: ObjectType = ObjectType.Builder("Facebook").interfaces(listOf(ContentBlock.type, Embeddable.type)).build()
  }
}
