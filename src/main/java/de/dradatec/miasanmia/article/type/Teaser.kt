/*
 * Describes the GraphQL object type Teaser, which declares no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class Teaser {
  companion object {
    val type: ObjectType = ObjectType.Builder("Teaser").build()
  }
}
