package de.dradatec.arenaapp.android.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment

/**
 * A key and value pair in which both strings are required.
 */
@StabilityInferred(parameters = 0)
data class ArenaKeyValue(
  val key: String,
  val `value`: String,
) : Fragment.Data
