/*
 * Holds a required headShot whose object carries its __typename together with ImagePresetsFragment
 * data read from the same fields.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
data class HeadShotFragment(
  val headShot: HeadShot,
) : Fragment.Data {
  data class HeadShot(
    val __typename: String,
    val imagePresetsFragment: ImagePresetsFragment,
  )
}
