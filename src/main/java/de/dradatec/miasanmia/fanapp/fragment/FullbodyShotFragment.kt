/*
 * Holds a parsed full-body shot, pairing its __typename with a shared image-presets fragment.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class FullbodyShotFragment(
  val fullbodyShot: FullbodyShot,
) : Fragment.Data {
  data class FullbodyShot(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment,
  )

}
