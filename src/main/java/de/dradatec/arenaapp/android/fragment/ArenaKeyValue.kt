/*
 * Holds one key and value pair, both non-null strings.
 */
package de.dradatec.arenaapp.android.fragment

import com.apollographql.apollo3.api.Fragment

data class ArenaKeyValue(
  val key: String,
  val `value`: String,
) : Fragment.Data
