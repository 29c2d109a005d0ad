/*
 * Holds a key string and a value string as fragment data.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment

data class KV(
  val key: String,
  val value: String
) : Fragment.Data
