/*
 * Describes the GraphQL interface type ContentBlock, which most object types here list.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.InterfaceType

class ContentBlock {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ContentBlock").build()
  }
}
