/*
 * Declares Query, the name GraphQL uses for the root query type, as object metadata with no
 * interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder(
        name = "Query"
    )
      .build()
  }
}
