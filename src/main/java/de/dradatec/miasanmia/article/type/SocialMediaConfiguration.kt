/*
 * Describes the GraphQL object type SocialMediaConfiguration, which declares no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class SocialMediaConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("SocialMediaConfiguration").build()
  }
}
