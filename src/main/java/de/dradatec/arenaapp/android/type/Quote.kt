/*
 * Describes the Quote object type to Apollo as one implementation of ContentBlock.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Quote {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Quote").interfaces(listOf(ContentBlock.type)).build()
  }
}
