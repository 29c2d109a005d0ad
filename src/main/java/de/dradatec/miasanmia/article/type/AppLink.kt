/*
 * Declares the GraphQL union AppLink, whose possible members are the AppInAppLink and Link types.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.UnionType

class AppLink {
    companion object {
        val type: UnionType = UnionType(
                "AppLink",
                AppInAppLink.type, Link.type
        )
    }
}
