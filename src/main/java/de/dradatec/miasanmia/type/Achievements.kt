package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Achievements {
    companion object {
        /**
         * Listing ContentBlock makes Achievements a possible type of that interface.
         */
        val type: ObjectType = ObjectType.Builder("Achievements").interfaces(listOf(ContentBlock.type)).build()
    }
}
