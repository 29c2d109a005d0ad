/*
 * Declares the GraphQL union AccordionEntryType, whose possible members are the Image and
 * MarkdownText types.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.UnionType

class AccordionEntryType {
    companion object {
        val type: UnionType = UnionType("AccordionEntryType",
                Image.type, MarkdownText.type
        )
    }
}
