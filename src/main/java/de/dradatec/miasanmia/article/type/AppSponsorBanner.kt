/*
 * Describes the GraphQL object type AppSponsorBanner for Apollo, declared as implementing the
 * ContentBlock interface.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class AppSponsorBanner {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppSponsorBanner")
                .interfaces(listOf(ContentBlock.type))
                .build()
    }
}
