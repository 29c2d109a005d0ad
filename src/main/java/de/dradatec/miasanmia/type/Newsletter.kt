/*
 * Declares Newsletter as a GraphQL object type that implements the ContentBlock interface, holding
 * only this schema metadata.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Newsletter {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder(
        name = "Newsletter"
    )
      .interfaces(listOf(ContentBlock.type))
      .build()
  }
}
