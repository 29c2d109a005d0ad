/*
 * Describes the GraphQL object type "SelectedData", which implements SelectedDataInterface and
 * reuses that file's InterfaceType instance.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class SelectedData {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SelectedData")
      .interfaces(listOf(SelectedDataInterface.type))
      .build()
  }
}
