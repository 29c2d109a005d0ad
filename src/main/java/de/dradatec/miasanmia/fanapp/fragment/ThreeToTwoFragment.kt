/*
 * Holds the parsed threeToTwo object, pairing its __typename with the image preset fields read
 * from it.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class ThreeToTwoFragment(
  val threeToTwo: ThreeToTwo
) : Fragment.Data {
  data class ThreeToTwo(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment
  )
}
