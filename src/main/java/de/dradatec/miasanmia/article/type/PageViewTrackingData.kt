package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Tracking Infos for the Page View Tracking
 */
class PageViewTrackingData {
  companion object {
    /**
     * Runtime type descriptor; the name must match the schema's type name exactly.
     */
    val type: ObjectType = ObjectType.Builder(name = "PageViewTrackingData")
      .build()
  }
}
