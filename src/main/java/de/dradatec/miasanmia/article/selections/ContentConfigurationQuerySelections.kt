/*
 * Builds the Apollo compiled selection tree for the stadiumAppContentConfiguration query. __root
 * holds the top field and its channelId variable, and each private list is the child selection set
 * of one field below it. The lists are vals on an object, so they are set in declaration order
 * when the object is first used. A child list must therefore be declared above the parent that
 * refers to it. Object fields select __typename plus a fragment built from shared fragment
 * selection objects, so edits to those fragments also change this query.
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.article.fragment.selections.HomeConfigurationSelections
import de.dradatec.miasanmia.article.fragment.selections.IconListEntrySelections
import de.dradatec.miasanmia.article.type.GraphQLID
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.StadiumAppCalendar
import de.dradatec.miasanmia.article.type.StadiumAppContentConfiguration
import de.dradatec.miasanmia.article.type.StadiumAppHomeConfiguration
import de.dradatec.miasanmia.article.type.StadiumAppIconListEntry

object ContentConfigurationQuerySelections {
  /**
   * Selections for matchDay. __typename lets the response be matched against the fragment's type
   * condition, and StadiumAppHomeConfiguration is that fragment's only possible type.
   */
  private val __matchDay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppHomeConfiguration",
      possibleTypes = listOf("StadiumAppHomeConfiguration")
    ).selections(HomeConfigurationSelections.__root).build()
  )

  /**
   * Has the same contents as __matchDay but is a separate list used for freeDay.
   */
  private val __freeDay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppHomeConfiguration",
      possibleTypes = listOf("StadiumAppHomeConfiguration")
    ).selections(HomeConfigurationSelections.__root).build()
  )

  /**
   * Applied to each element of footer, a non-null list of non-null StadiumAppIconListEntry. Every
   * entry is read with IconListEntrySelections.
   */
  private val __footer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppIconListEntry",
      possibleTypes = listOf("StadiumAppIconListEntry")
    ).selections(IconListEntrySelections.__root).build()
  )

  /**
   * Same shape as __footer, applied to each entry of settings.
   */
  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppIconListEntry",
      possibleTypes = listOf("StadiumAppIconListEntry")
    ).selections(IconListEntrySelections.__root).build()
  )

  /**
   * Calendar fields are scalars, so no __typename or fragment is needed. appointmentListId may be
   * null. appointmentCompetitionKeys is a non-null list of non-null strings, though the list may
   * still be empty.
   */
  private val __calendar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appointmentListId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "appointmentCompetitionKeys",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Child selection set of stadiumAppContentConfiguration, built from the five lists above. All
   * five fields are non-null. Under GraphQL non-null rules, a null in any of them nulls out the
   * whole parent object.
   */
  private val __stadiumAppContentConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchDay",
      type = StadiumAppHomeConfiguration.type.notNull()
    ).selections(__matchDay).build(),
    CompiledField.Builder(
      name = "freeDay",
      type = StadiumAppHomeConfiguration.type.notNull()
    ).selections(__freeDay).build(),
    CompiledField.Builder(
      name = "footer",
      type = StadiumAppIconListEntry.type.notNull().list().notNull()
    ).selections(__footer).build(),
    CompiledField.Builder(
      name = "settings",
      type = StadiumAppIconListEntry.type.notNull().list().notNull()
    ).selections(__settings).build(),
    CompiledField.Builder(
      name = "calendar",
      type = StadiumAppCalendar.type.notNull()
    ).selections(__calendar).build()
  )

  /**
   * Entry point of the query. The channelId argument is bound at request time to the operation
   * variable channelId. The field type is nullable, so the whole configuration can come back as
   * null.
   */
  val __root: List<CompiledSelection> = listOf(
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
