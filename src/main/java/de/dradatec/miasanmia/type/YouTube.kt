/*
 * Describes the YouTube schema object type, which implements both the ContentBlock and Embeddable
 * interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

import kotlin.collections.listOf

class YouTube {
  companion object {
    val type = ObjectType.Builder("YouTube").interfaces(listOf(ContentBlock.type,
        Embeddable.type)).build()
  }
}
