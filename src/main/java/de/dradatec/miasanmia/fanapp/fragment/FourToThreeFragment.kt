/*
 * Holds a parsed four-to-three preset, whose image data comes from a shared image-presets
 * fragment.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class FourToThreeFragment(
  val fourToThree: FourToThree,
) : Fragment.Data {
  data class FourToThree(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment,
  )

}
