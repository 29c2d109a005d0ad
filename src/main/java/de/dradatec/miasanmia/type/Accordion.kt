package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Accordion {
    companion object {
        /**
         * Listing ContentBlock makes Accordion a possible type of that interface.
         */
        val type: ObjectType = ObjectType.Builder("Accordion").interfaces(listOf(ContentBlock.type)).build()
    }
}
