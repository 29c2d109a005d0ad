/*
 * Describes the schema object type Html, which declares no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Html {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Html"
    ).build()
  }
}
