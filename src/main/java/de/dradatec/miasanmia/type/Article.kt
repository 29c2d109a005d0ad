package de.dradatec.miasanmia.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class Article {
    companion object {
        /**
         * Implements PageMeta only, so Article is not a ContentBlock type.
         */
        val type: ObjectType = ObjectType.Builder("Article").interfaces(listOf(PageMeta.type)).build()
    }
}
