/*
 * Holds the Apollo ObjectType for InfoCards, declared as implementing the ContentBlock interface.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class InfoCards {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name =
        "InfoCards").
        interfaces(listOf(ContentBlock.type)).
        build()
  }
}
