package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class AppSponsorBanner {
    companion object {
        /**
         * Listing ContentBlock makes AppSponsorBanner a possible type of that interface.
         */
        val type: ObjectType = ObjectType.Builder("AppSponsorBanner").interfaces(listOf(ContentBlock.type)).build()
    }
}
