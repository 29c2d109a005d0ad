/*
 * Describes the Welcome schema object type, registered as implementing the ContentBlock interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

import kotlin.collections.listOf

class Welcome {
  companion object {
    val type = ObjectType.Builder("Welcome").interfaces(listOf(ContentBlock.type)).build()
  }
}
