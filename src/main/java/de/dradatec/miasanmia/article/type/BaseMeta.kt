/*
 * Describes the GraphQL interface type BaseMeta for Apollo, which extends no other interface.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.InterfaceType

class BaseMeta {
    companion object {
        val type: InterfaceType = InterfaceType.Builder(name = "BaseMeta")
                .build()
    }
}
