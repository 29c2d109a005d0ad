/*
 * Declares Platform as a GraphQL object type that implements no interface, holding only its name.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Platform {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder(
        name = "Platform"
    )
      .build()
  }
}
