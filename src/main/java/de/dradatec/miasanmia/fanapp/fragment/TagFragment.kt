/*
 * Holds three required strings, key, name and channelId, from a fragment response.
 */
package de.dradatec.miasanmia.fanapp.fragment

import com.apollographql.apollo3.api.Fragment

data class TagFragment(
  val key: String,
  val name: String,
  val channelId: String,
) : Fragment.Data
