/*
 * Holds the oneToOne object, pairing its __typename with its parsed image presets fragment.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

public data class OneToOneFragment(
  public val oneToOne: OneToOne,
) : Fragment.Data {
  public data class OneToOne(
    public val __typename: String,
    public val imagePresetsFragment: ImagePresetsFragment,
  )
}
