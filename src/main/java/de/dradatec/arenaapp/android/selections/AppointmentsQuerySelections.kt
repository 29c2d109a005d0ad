package de.dradatec.arenaapp.android.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import de.dradatec.arenaapp.android.fragment.selections.ArenaLinkSelections
import de.dradatec.arenaapp.android.fragment.selections.ImgSelections
import de.dradatec.arenaapp.android.type.Appointment
import de.dradatec.arenaapp.android.type.AppointmentResultList
import de.dradatec.arenaapp.android.type.DateTime
import de.dradatec.arenaapp.android.type.GraphQLBoolean
import de.dradatec.arenaapp.android.type.GraphQLInt
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.ImageFragment
import de.dradatec.arenaapp.android.type.Link

@StabilityInferred(parameters = 1)
object AppointmentsQuerySelections {
  /**
   * Selects __typename next to the Link fragment so each returned object can be checked against
   * the fragment's type condition. The fields from ArenaLinkSelections are applied only when that
   * check matches "Link".
   */
  private val __link = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf(
        "Link"
      )
    )    .b(ArenaLinkSelections.__root)    .a()
  )

  /**
   * Same shape as __link. ImgSelections is applied only when __typename is "ImageFragment".
   */
  private val __appointmentImage = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf(
        "ImageFragment"
      )
    )    .b(ImgSelections.__root)    .a()
  )

  /**
   * Fields read for each entry of appointments.results. The link and appointmentImage fields
   * descend into __link and __appointmentImage.
   */
  private val __results = listOf(
    CompiledField.Builder(
        name = "location",
        type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
        name = "from",
        type = CompiledGraphQL.b(DateTime.type)
    ).c(),
    CompiledField.Builder(
        name = "to",
        type = DateTime.type
    ).c(),
    CompiledField.Builder(
        name = "text",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
        name = "fullTime",
        type = CompiledGraphQL.b(GraphQLBoolean.type)
    ).c(),
    CompiledField.Builder(
        name = "title",
        type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
        name = "link",
        type = Link.type
    ).e(__link).c(),
    CompiledField.Builder(
        name = "appointmentImage",
        type = ImageFragment.type
    ).e(__appointmentImage).c()
  )

  /**
   * The response object holding results. offset, count and total sit beside the list in that same
   * object.
   */
  private val __appointments = listOf(
    CompiledField.Builder(
        name = "offset",
        type = GraphQLInt.type
    ).c(),
    CompiledField.Builder(
        name = "count",
        type = GraphQLInt.type
    ).c(),
    CompiledField.Builder(
        name = "total",
        type = CompiledGraphQL.b(GraphQLInt.type)
    ).c(),
    CompiledField.Builder(
        name = "results",
        type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(
        Appointment.type
    )))
    ).e(__results).c()
  )

  /**
   * Entry selection of the operation. All six arguments are bound to variables of the same name,
   * so channelId, count, from, id, offset and to must stay in step with the operation's declared
   * variables. Renaming one side alone breaks that binding.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "appointments",
        type = CompiledGraphQL.b(AppointmentResultList.type)
    )    .b(listOf(
        CompiledArgument.Builder("channelId", CompiledVariable("channelId")).a(),
        CompiledArgument.Builder("count", CompiledVariable("count")).a(),
        CompiledArgument.Builder("from", CompiledVariable("from")).a(),
        CompiledArgument.Builder("id", CompiledVariable("id")).a(),
        CompiledArgument.Builder("offset", CompiledVariable("offset")).a(),
        CompiledArgument.Builder("to", CompiledVariable("to")).a()
      )
    ).e(__appointments).c()
  )
}
