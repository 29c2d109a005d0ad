/*
 * Schema descriptor for the GalleryImage object type, which declares no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class GalleryImage {
    companion object {
        val type: ObjectType = ObjectType.Builder("GalleryImage").build()
    }
}
