/*
 * Describes the GraphQL object type AppInAppLink for Apollo, with no declared interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class AppInAppLink {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AppInAppLink")
                .build()
    }
}
