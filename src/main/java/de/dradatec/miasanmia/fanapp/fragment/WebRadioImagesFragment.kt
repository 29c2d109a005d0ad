/*
 * Holds a web radio image's __typename together with its original image fragment.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

public data class WebRadioImagesFragment(
  public val __typename: String,
  public val originalFragment: OriginalFragment
) : Fragment.Data
