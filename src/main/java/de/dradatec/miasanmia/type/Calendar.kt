/*
 * Declares the GraphQL object type Calendar as an implementation of the ContentBlock interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Calendar {
    companion object {
        val type: ObjectType = ObjectType.Builder("Calendar").interfaces(listOf(ContentBlock.type)).build()
    }
}
