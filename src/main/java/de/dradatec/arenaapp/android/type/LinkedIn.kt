/*
 * Describes the schema object type LinkedIn, which implements both ContentBlock and Embeddable.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class LinkedIn {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "LinkedIn"
    ).interfaces(listOf(ContentBlock.type, Embeddable.type)).build()
  }
}
