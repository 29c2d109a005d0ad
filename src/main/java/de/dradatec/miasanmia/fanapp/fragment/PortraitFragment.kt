/*
 * Immutable GraphQL fragment data holding one portrait, pairing its type name with image preset
 * data.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class PortraitFragment(
  val portrait: Portrait
) : Fragment.Data {
  data class Portrait(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment
  )
}
