/*
 * Describes the GraphQL object type LegalPage, which implements the PageMeta interface type.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class LegalPage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "LegalPage")
      .interfaces(listOf(
        PageMeta.type
      ))
      .build()
  }
}
