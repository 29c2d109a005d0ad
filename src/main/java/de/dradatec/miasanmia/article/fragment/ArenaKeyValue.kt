/*
 * Holds one key and value string pair, both required, as fragment data.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment

data class ArenaKeyValue(
  val key: String,
  val value: String,
) : Fragment.Data
