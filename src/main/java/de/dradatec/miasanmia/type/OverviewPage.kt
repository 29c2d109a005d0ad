/*
 * Declares OverviewPage as a GraphQL object type that implements the PageMeta interface; the class
 * holds only this schema metadata.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class OverviewPage {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder(
        name = "OverviewPage"
    )
      .interfaces(listOf(PageMeta.type))
      .build()
  }
}
