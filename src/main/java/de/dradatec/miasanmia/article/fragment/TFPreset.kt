/*
 * Holds a url value of any type plus integer width and height.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class TFPreset(
  val url: Any,
  val width: Int,
  val height: Int,
) : Fragment.Data
