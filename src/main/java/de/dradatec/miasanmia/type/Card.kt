package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Card {
    companion object {
        /**
         * A plain object type that implements no interface.
         */
        val type: ObjectType = ObjectType.Builder("Card").build()
    }
}
