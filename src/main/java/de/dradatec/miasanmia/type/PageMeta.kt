/*
 * Declares the GraphQL interface PageMeta as bare schema metadata; OverviewPage lists it as an
 * interface it implements.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

class PageMeta {
  companion object {
    val type: com.apollographql.apollo3.api.InterfaceType = InterfaceType.Builder(
        name = "PageMeta"
    )
      .build()
  }
}
