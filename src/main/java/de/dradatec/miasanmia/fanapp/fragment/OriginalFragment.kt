package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Only url is non-null; the response adapter enforces it with url!!.
 */
public data class OriginalFragment(
  public val url: Any,
  public val caption: String?,
  public val copyright: String?,
) : Fragment.Data
