package de.dradatec.arenaapp.android.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Form {
  companion object {
    /**
     * Declared as a ContentBlock, and the name must match the schema type.
     */
    val type: ObjectType = ObjectType.Builder("Form").interfaces(listOf(ContentBlock.type)).build()
  }
}
