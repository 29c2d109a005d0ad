package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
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

/**
 * Kotlin initialises object properties in declaration order, so each child list must stay above
 * the list that uses it. Moving __root higher would make it read null children.
 */
object ContentConfigurationQuerySelections {
  /**
   * __typename is selected next to the fragment so Apollo can check the returned object against
   * StadiumAppHomeConfiguration before it reads the fragment fields.
   */
  private val __matchDay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppHomeConfiguration",
      possibleTypes = listOf("StadiumAppHomeConfiguration")
    ).b(HomeConfigurationSelections.__root).a()
  )

  /**
   * Same shape as matchDay. Both fields go through HomeConfigurationSelections, so a change there
   * affects both.
   */
  private val __freeDay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppHomeConfiguration",
      possibleTypes = listOf("StadiumAppHomeConfiguration")
    ).b(HomeConfigurationSelections.__root).a()
  )

  /**
   * Footer and settings entries share IconListEntrySelections, so editing that fragment changes
   * both lists.
   */
  private val __footer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppIconListEntry",
      possibleTypes = listOf("StadiumAppIconListEntry")
    ).b(IconListEntrySelections.__root).a()
  )

  private val __settings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "StadiumAppIconListEntry",
      possibleTypes = listOf("StadiumAppIconListEntry")
    ).b(IconListEntrySelections.__root).a()
  )

  /**
   * Calendar fields are selected directly, with no __typename or fragment.
   */
  private val __calendar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appointmentListId",
      type = GraphQLID.type
    ).c(),
    CompiledField.Builder(
      name = "appointmentCompetitionKeys",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(GraphQLString.type)))
    ).c()
  )

  private val __stadiumAppContentConfiguration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchDay",
      type = CompiledGraphQL.b(StadiumAppHomeConfiguration.type)
    ).e(__matchDay).c(),
    CompiledField.Builder(
      name = "freeDay",
      type = CompiledGraphQL.b(StadiumAppHomeConfiguration.type)
    ).e(__freeDay).c(),
    CompiledField.Builder(
      name = "footer",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(StadiumAppIconListEntry.type)))
    ).e(__footer).c(),
    CompiledField.Builder(
      name = "settings",
      type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(StadiumAppIconListEntry.type)))
    ).e(__settings).c(),
    CompiledField.Builder(
      name = "calendar",
      type = CompiledGraphQL.b(StadiumAppCalendar.type)
    ).e(__calendar).c()
  )

  /**
   * channelId is the only argument and comes from the query variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppContentConfiguration",
      type = StadiumAppContentConfiguration.type
    ).b(listOf(
        CompiledArgument.Builder(
          name = "channelId",
          value = CompiledVariable("channelId")
        ).a()
      )).e(__stadiumAppContentConfiguration).c()
  )
}
