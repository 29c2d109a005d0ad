/*
 * Holds the Apollo ObjectType for Giphy, which implements both the ContentBlock and Embeddable
 * interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Giphy {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name =
        "Giphy").
        interfaces(listOf(ContentBlock.type,Embeddable.type)).
        build()
  }
}
