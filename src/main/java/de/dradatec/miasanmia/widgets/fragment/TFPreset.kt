/*
 * Holds a fragment's url, width and height as Apollo fragment data.
 */
package de.dradatec.miasanmia.widgets.fragment

import com.apollographql.apollo3.api.Fragment

public data class TFPreset(
  public val url: Any,
  public val width: Int,
  public val height: Int,
) : Fragment.Data
