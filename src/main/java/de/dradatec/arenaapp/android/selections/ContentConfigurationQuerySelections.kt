/*
 * Describes, as Apollo compiled selections, which fields the content-configuration query reads
 * under stadiumAppContentConfiguration, with channelId taken from the operation's variables. The
 * public __root list is the entry point and nests the private lists, each describing the
 * sub-selection of one object or list field. Those lists in turn hand off to the shared fragment
 * selections for home configurations and icon list entries. Each list is built only from lists
 * declared above it, so the declaration order runs from the leaves up to the root.
 */
package de.dradatec.arenaapp.android.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.arenaapp.android.fragment.selections.HomeConfigurationSelections
import de.dradatec.arenaapp.android.fragment.selections.IconListEntrySelections
import de.dradatec.arenaapp.android.type.GraphQLID
import de.dradatec.arenaapp.android.type.GraphQLString
import de.dradatec.arenaapp.android.type.StadiumAppCalendar
import de.dradatec.arenaapp.android.type.StadiumAppContentConfiguration
import de.dradatec.arenaapp.android.type.StadiumAppHomeConfiguration
import de.dradatec.arenaapp.android.type.StadiumAppIconListEntry

/**
 * Holds only read-only lists that are built once, when the object is first accessed; nothing in it
 * changes them afterwards.
 */
public object ContentConfigurationQuerySelections {
  /**
   * Sub-selection for matchDay. __typename is read so the runtime can compare it with the
   * fragment's type condition, and the fields of HomeConfigurationSelections.__root apply only
   * when it equals StadiumAppHomeConfiguration.
   */
  private val __matchDay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppHomeConfiguration",
      possibleTypes = listOf("StadiumAppHomeConfiguration")
    ).selections(HomeConfigurationSelections.__root).build()
  )

  /**
   * Same content as __matchDay but a separate list for freeDay; editing one without the other
   * makes the two fields select different data.
   */
  private val __freeDay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppHomeConfiguration",
      possibleTypes = listOf("StadiumAppHomeConfiguration")
    ).selections(HomeConfigurationSelections.__root).build()
  )

  /**
   * Applied to each element of the footer list: __typename is read, and IconListEntrySelections
   * applies when an entry's type is StadiumAppIconListEntry.
   */
  private val __footer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppIconListEntry",
      possibleTypes = listOf("StadiumAppIconListEntry")
    ).selections(IconListEntrySelections.__root).build()
  )

  /**
   * Same content as __footer, but applied to each settings entry.
   */
  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppIconListEntry",
      possibleTypes = listOf("StadiumAppIconListEntry")
    ).selections(IconListEntrySelections.__root).build()
  )

  /**
   * appointmentListId is a nullable ID. appointmentCompetitionKeys is [String!]!, so neither the
   * list nor any key in it may be null, although the list may be empty.
   */
  private val __calendar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appointmentListId", 
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "appointmentCompetitionKeys", 
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(GraphQLString.type)))
    ).build()
  )

  /**
   * matchDay, freeDay and calendar are non-null objects, while footer and settings are non-null
   * lists of non-null entries; each passes its own sub-selection list declared above.
   */
  private val __stadiumAppContentConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchDay", 
      type = CompiledNotNullType(StadiumAppHomeConfiguration.type)
    ).selections(__matchDay).build(),
    CompiledField.Builder(
      name = "freeDay", 
      type = CompiledNotNullType(StadiumAppHomeConfiguration.type)
    ).selections(__freeDay).build(),
    CompiledField.Builder(
      name = "footer", 
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(StadiumAppIconListEntry.type)))
    ).selections(__footer).build(),
    CompiledField.Builder(
      name = "settings", 
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(StadiumAppIconListEntry.type)))
    ).selections(__settings).build(),
    CompiledField.Builder(
      name = "calendar", 
      type = CompiledNotNullType(StadiumAppCalendar.type)
    ).selections(__calendar).build()
  )

  /**
   * The root field itself is nullable, so the whole configuration can come back as null; its
   * channelId argument is not a literal but is read from the variable of the same name on each
   * execution.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppContentConfiguration", 
      type = StadiumAppContentConfiguration.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).build()
      )).selections(__stadiumAppContentConfiguration).build()
  )
}
