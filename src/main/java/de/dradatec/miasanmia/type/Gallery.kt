/*
 * Holds the Apollo ObjectType for Gallery, declared as implementing the ContentBlock interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Gallery {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name =
        "Gallery").
        interfaces(listOf(ContentBlock.type)).
        build()
  }
}
