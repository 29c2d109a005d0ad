/*
 * Describes the Webradio schema object type, which the builder marks as implementing the
 * ContentBlock interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

import kotlin.collections.listOf

class Webradio {
  companion object {
    val type = ObjectType.Builder("Webradio").interfaces(listOf(ContentBlock.type)).build()
  }
}
