/*
 * Holds the parsed twoToOne object: its __typename plus image preset fields read from it.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class TwoToOneFragment(
  val twoToOne: TwoToOne
) : Fragment.Data {
  data class TwoToOne(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment
  )
}
