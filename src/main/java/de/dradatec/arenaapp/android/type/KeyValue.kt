/*
 * Describes the schema object type KeyValue, which declares no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class KeyValue {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "KeyValue"
    ).build()
  }
}
