/*
 * Describes the GraphQL object type TransformationPreset, which declares no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class TransformationPreset {
  companion object {
    val type: ObjectType = ObjectType.Builder("TransformationPreset").build()
  }
}
