/*
 * Declares the GraphQL object type AppSponsorBanner as an implementation of the ContentBlock
 * interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class AppSponsorBanner {
    companion object {
        val type: ObjectType = ObjectType.Builder("AppSponsorBanner").interfaces(listOf(ContentBlock.type)).build()
    }
}
