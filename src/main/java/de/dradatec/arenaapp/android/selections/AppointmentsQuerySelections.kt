/*
 * Describes, as an Apollo compiled selection tree, the response shape of the appointments query:
 * one root field taking six arguments bound to operation variables, a paged result with offset,
 * count and total, and a non-null list of appointment entries. Each entry's optional link and
 * image are resolved through shared fragment selections chosen by __typename. The private lists
 * are built bottom-up, each one referenced by a list declared after it, and only __root is
 * exposed.
 */
package de.dradatec.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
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

object AppointmentsQuerySelections {
  /**
   * Selects __typename together with the Link fragment, so the fields from ArenaLinkSelections
   * apply only when the returned object's type is Link; the result is attached to the nullable
   * link field of each appointment.
   */
  private val __link = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf(
        "Link"
      )
    )    .selections(ArenaLinkSelections.__root)    .build()
  )

  /**
   * The same pattern for the nullable appointmentImage field: the ImageFragment condition gates
   * the fields taken from ImgSelections.
   */
  private val __appointmentImage = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf(
        "ImageFragment"
      )
    )    .selections(ImgSelections.__root)    .build()
  )

  /**
   * Per-appointment fields. from, text, fullTime and title are non-null, while location, to, link
   * and appointmentImage may be absent, so an entry can come back with from set and to null.
   */
  private val __results = listOf(
    CompiledField.Builder(
        name = "location",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "from",
        type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "to",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "text",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "fullTime",
        type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "link",
        type = Link.type
    ).selections(__link).build(),
    CompiledField.Builder(
        name = "appointmentImage",
        type = ImageFragment.type
    ).selections(__appointmentImage).build()
  )

  /**
   * Pagination envelope in which only total is non-null. results is typed [Appointment!]!, so the
   * list and every element in it must be present, though the list itself may be empty.
   */
  private val __appointments = listOf(
    CompiledField.Builder(
        name = "offset",
        type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "count",
        type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "total",
        type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "results",
        type = Appointment.type.notNull().list().notNull()
    ).selections(__results).build()
  )

  /**
   * Kotlin initializes object properties in declaration order, so __root must stay below
   * __appointments, and that below __results, or it would capture a null list. The six arguments
   * are CompiledVariable references resolved from the operation's variable values, not literals.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "appointments",
        type = AppointmentResultList.type.notNull()
    )    .arguments(listOf(
        CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(),
        CompiledArgument.Builder("count", CompiledVariable("count")).build(),
        CompiledArgument.Builder("from", CompiledVariable("from")).build(),
        CompiledArgument.Builder("id", CompiledVariable("id")).build(),
        CompiledArgument.Builder("offset", CompiledVariable("offset")).build(),
        CompiledArgument.Builder("to", CompiledVariable("to")).build()
      )
    ).selections(__appointments).build()
  )
}
