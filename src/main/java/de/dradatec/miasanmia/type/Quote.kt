/*
 * Declares schema object Quote, which implements the ContentBlock interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Quote {
  companion object {
    val type: ObjectType = ObjectType.Builder("Quote").interfaces(listOf(ContentBlock.type)).build()
  }
}
