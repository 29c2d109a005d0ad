/*
 * Declares schema object type RelatedMatch, which has no implemented interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class RelatedMatch {
  companion object {
    val type: ObjectType = ObjectType.Builder("RelatedMatch").build()
  }
}
