/*
 * Holds the Apollo object type descriptor for the schema's MessageBundle type.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class MessageBundle {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MessageBundle").build()
  }
}
