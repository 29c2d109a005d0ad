/*
 * Describes the object type Twitter, declared as implementing both the ContentBlock and Embeddable
 * interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class Twitter {
  companion object {
    val type: ObjectType = ObjectType.Builder("Twitter")
      .interfaces(listOf(ContentBlock.type,
      Embeddable.type))
      .build()
  }
}
