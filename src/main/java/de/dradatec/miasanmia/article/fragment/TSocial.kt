/*
 * Holds a social entry: an optional headline and a required link of any JSON shape.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TSocial(
  val headline: String?,
  val entryLink: Any
) : Fragment.Data
