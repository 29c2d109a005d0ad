/*
 * Holds the nineToTwelve object, keeping its __typename next to its parsed image presets.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

public data class NineToTwelveFragment(
  public val nineToTwelve: NineToTwelve,
) : Fragment.Data {
  public data class NineToTwelve(
    public val __typename: String,
    public val imagePresetsFragment: ImagePresetsFragment,
  )
}
