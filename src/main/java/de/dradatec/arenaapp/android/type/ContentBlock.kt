/*
 * Declares the GraphQL interface type ContentBlock as a shared schema descriptor.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.InterfaceType

class ContentBlock {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ContentBlock").build()
  }
}
