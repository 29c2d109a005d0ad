/*
 * Apollo fragment data that holds one non-null link url string.
 */
package de.dradatec.miasanmia.article.fragment

import com.apollographql.apollo3.api.Fragment
import kotlin.String

public data class ELink(
  public val url: String,
) : Fragment.Data
