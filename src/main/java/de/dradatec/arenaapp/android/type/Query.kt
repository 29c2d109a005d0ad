/*
 * Holds the Apollo object type descriptor for the schema's root Query type.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
