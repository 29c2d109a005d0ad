/*
 * Declares schema object Shortcuts as an implementation of the ContentBlock interface type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Shortcuts {
  companion object {
    val type: ObjectType = ObjectType.Builder("Shortcuts").interfaces(listOf(ContentBlock.type)).build()
  }
}
