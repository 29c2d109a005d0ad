package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * General Page Meta Fields that work for all the pages
 */
class PageMeta {
  companion object {
    /**
     * An interface type: concrete page types implement it rather than appear directly.
     */
    val type: InterfaceType = InterfaceType.Builder(name = "PageMeta")
      .build()
  }
}
