package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 0)
class BaseMeta {
    companion object {
        /**
         * An interface type that extends no other interface.
         */
        val type: InterfaceType = InterfaceType.Builder("BaseMeta").build()
    }
}
