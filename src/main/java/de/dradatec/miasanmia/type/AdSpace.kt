/*
 * Declares the GraphQL object type AdSpace as an implementation of the ContentBlock interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class AdSpace {
    companion object {
        val type: ObjectType = ObjectType.Builder("AdSpace").interfaces(listOf(ContentBlock.type)).build()
    }
}
