package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class ContactProfile {
  companion object {
    /**
     * Listing ContentBlock lets fragments on ContentBlock match ContactProfile responses.
     */
    val type: ObjectType = ObjectType.Builder("ContactProfile").interfaces(listOf(ContentBlock.type)).build()
  }
}
