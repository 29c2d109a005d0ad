/*
 * Describes the GraphQL object type BreadcrumbEntry for Apollo, with no declared interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class BreadcrumbEntry {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "BreadcrumbEntry")
                .build()
    }
}
