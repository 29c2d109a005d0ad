/*
 * Holds a fragment's url as an untyped JSON value.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class ImagePresetsFragment(
  val url: Any,
) : Fragment.Data
