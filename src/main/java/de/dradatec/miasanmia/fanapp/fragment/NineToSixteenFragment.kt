/*
 * Holds one fragment result whose nineToSixteen object pairs a type name with an
 * ImagePresetsFragment.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class NineToSixteenFragment(
  val nineToSixteen: NineToSixteen,
) : Fragment.Data {
  data class NineToSixteen(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment,
  )
}
