/*
 * Describes the Webcam schema object type, declared as implementing the ContentBlock interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

import kotlin.collections.listOf

class Webcam {
  companion object {
    val type = ObjectType.Builder("Webcam").interfaces(listOf(ContentBlock.type)).build()
  }
}
