/*
 * Lists the two nullable string fields, logoUrl and name, that each MobileTicketTeam inline
 * fragment in the ticket field tree selects.
 */
package de.dradatec.miasanmia.wallet.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import de.dradatec.miasanmia.type.GraphQLString

object MobileTicketTeamSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "logoUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build()
  )
}
