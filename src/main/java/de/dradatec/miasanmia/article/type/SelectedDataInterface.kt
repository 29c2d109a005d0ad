/*
 * Describes the GraphQL interface "SelectedDataInterface", which SelectedData implements, for
 * Apollo.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.InterfaceType

class SelectedDataInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name = "SelectedDataInterface")
      .build()
  }
}
