/*
 * Schema descriptor for the ExternalLink object type, which declares no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class ExternalLink {
    companion object {
        val type: ObjectType = ObjectType.Builder("ExternalLink").build()
    }
}
