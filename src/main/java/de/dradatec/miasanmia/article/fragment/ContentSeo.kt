/*
 * Holds the optional meta description, meta title and noIndex flag of ContentSeo.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class ContentSeo(
  val metaDescription: String?,
  val metaTitle: String?,
  val noIndex: Boolean?,
) : Fragment.Data
