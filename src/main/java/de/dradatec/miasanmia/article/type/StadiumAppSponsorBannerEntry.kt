/*
 * Describes the GraphQL object type StadiumAppSponsorBannerEntry, which declares no interfaces.
 */
package de.dradatec.miasanmia.article.type

import com.apollographql.apollo3.api.ObjectType

class StadiumAppSponsorBannerEntry {
  companion object {
    val type: ObjectType = ObjectType.Builder("StadiumAppSponsorBannerEntry").build()
  }
}
