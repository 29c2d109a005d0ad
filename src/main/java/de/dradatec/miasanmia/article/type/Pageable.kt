/*
 * Describes the GraphQL interface "Pageable" as an Apollo InterfaceType with no super-interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * A pageable object
 */
class Pageable {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "Pageable")
      .build()
  }
}
