package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class TeaserStage {
  companion object {
    /**
     * Reading ContentBlock.type here forces ContentBlock's companion to initialise first.
     */
    val type: ObjectType = ObjectType.Builder("TeaserStage")
      .b(listOf(ContentBlock.type))
      .a()
  }
}
