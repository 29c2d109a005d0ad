/*
 * Declares the GraphQL object type Accordion as an implementation of the ContentBlock interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Accordion {
    companion object {
        val type: ObjectType = ObjectType.Builder("Accordion").interfaces(listOf(ContentBlock.type)).build()
    }
}
