/*
 * Describes the GraphQL object type MainPage and declares that it implements the PageMeta
 * interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class MainPage {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "MainPage"
    )
    .interfaces(listOf(
      PageMeta.type
    ))
    .build()
  }
}
