package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

/**
 * SeoMetaData stores data that are important for the SEO
 */
class SeoMetaData {
  companion object {
    /**
     * Runtime type descriptor; the name must match the schema's type name exactly.
     */
    val type: ObjectType = ObjectType.Builder(name = "SeoMetaData")
      .build()
  }
}
