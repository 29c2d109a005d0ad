/*
 * Holds the Apollo ObjectType for InternalLink, declared as implementing the BaseMeta interface
 * type.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class InternalLink {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name =
        "InternalLink").
        interfaces(listOf(BaseMeta.type)).
        build()
  }
}
