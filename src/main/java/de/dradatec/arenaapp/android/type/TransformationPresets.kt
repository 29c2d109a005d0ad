/*
 * Holds the GraphQL object type descriptor for TransformationPresets, with no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class TransformationPresets {
  companion object {
    val type: ObjectType = ObjectType.Builder("TransformationPresets").build()
  }
}
