/*
 * Immutable pair of two strings, filled from a GraphQL fragment.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Fragment
import kotlin.String

public data class KV(
  public val key: String,
  public val `value`: String,
) : Fragment.Data
