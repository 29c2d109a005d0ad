/*
 * Holds the Apollo object type descriptor for TransformationPresets, with no declared interfaces.
 */
package de.dradatec.miasanmia.type

import com.apollographql.apollo3.api.ObjectType

class TransformationPresets {
  companion object {
    val type: ObjectType = ObjectType.Builder("TransformationPresets").build()
  }
}
