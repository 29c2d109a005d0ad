/*
 * Models a sixteenToNine object as its type name plus embedded ImagePresetsFragment data.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class SixteenToNineFragment(
  val sixteenToNine: SixteenToNine
) : Fragment.Data {
  data class SixteenToNine(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment
  )
}
