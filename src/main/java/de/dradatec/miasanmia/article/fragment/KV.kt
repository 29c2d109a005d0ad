/*
 * Holds one required key and value pair as fragment data.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class KV(
  val key: String,
  val value: String,
) : Fragment.Data
