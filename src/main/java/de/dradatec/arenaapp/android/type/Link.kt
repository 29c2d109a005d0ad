/*
 * Describes the schema object type Link, which declares no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class Link {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Link"
    ).build()
  }
}
