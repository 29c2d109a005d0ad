/*
 * Holds a team's optional logo URL and name as an Apollo fragment.
 */
package de.dradatec.miasanmia.wallet.fragment

import com.apollographql.apollo3.api.Fragment

data class MobileTicketTeam(
  val logoUrl: String?,
  val name: String?
) : Fragment.Data
