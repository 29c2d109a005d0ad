/*
 * Holds the Apollo ObjectType for History, declared as implementing ContentBlock.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class History {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "History").interfaces(
            listOf(ContentBlock.type)).build()
  }
}
