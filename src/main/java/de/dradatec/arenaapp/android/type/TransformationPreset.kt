/*
 * Holds the GraphQL object type descriptor for TransformationPreset, with no interfaces.
 */
package de.dradatec.arenaapp.android.type

import com.apollographql.apollo3.api.ObjectType

class TransformationPreset {
  companion object {
    val type: ObjectType = ObjectType.Builder("TransformationPreset").build()
  }
}
