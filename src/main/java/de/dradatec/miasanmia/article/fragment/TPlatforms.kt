/*
 * Holds a url of any JSON type, a title and a platform type.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

import de.dradatec.miasanmia.article.type.SocialMediaPlatform

data class TPlatforms(
  val url: Any,
  val title: String,
  val platformType: SocialMediaPlatform
) : Fragment.Data
