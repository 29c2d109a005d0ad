/*
 * Describes the GraphQL interface ContentBlock, which Accordion, AppSponsorBanner and
 * ContactProfile declare they implement.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.InterfaceType

class ContentBlock {
    companion object {
        val type: InterfaceType = InterfaceType.Builder(name = "ContentBlock")
                .build()
    }
}
