/*
 * Describes the GraphQL object type AccordionEntry for Apollo, with no declared interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class AccordionEntry {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AccordionEntry")
                .build()
    }
}
