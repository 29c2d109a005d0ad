package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The Query type represents all of the entry points for GraphQL API.
 */
class Query {
  companion object {
    /**
     * Root type for reads; the name must match the schema's root query type.
     */
    val type: ObjectType = ObjectType.Builder(name = "Query")
      .build()
  }
}
