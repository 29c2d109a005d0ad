package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.fanapp.fragment.selections.WebRadioImagesFragmentSelections
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.ScheduleTime
import de.dradatec.miasanmia.type.SelectedData
import de.dradatec.miasanmia.type.SoccerTeam
import de.dradatec.miasanmia.type.WebradioConfiguration
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaLinkSelections
import de.dradatec.miasanmia.widgets.fragment.selections.ArenaTeamSelections
import de.dradatec.miasanmia.widgets.fragment.selections.SelectedDataMatchSelections

public object WebradioQuerySelections {
  /**
   * Every object-typed field below pairs __typename with a single fragment. The parser compares
   * the typename with the type condition to decide whether the fragment's fields apply.
   */
  private val __backgroundImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "ImageFragment",
      possibleTypes = listOf("ImageFragment")
    ).b(WebRadioImagesFragmentSelections.__root).a()
  )

  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).b(ArenaLinkSelections.__root).a()
  )

  /**
   * Kickoff holds only DateTime scalars, so it needs no __typename or fragment.
   */
  private val __kickoff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = CompiledGraphQL.b(DateTime.type)
    ).c(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    ).c()
  )

  /**
   * The selectedData fields come entirely from SelectedDataMatchSelections, gated on the
   * SelectedData type condition.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "SelectedData",
      possibleTypes = listOf("SelectedData")
    ).b(SelectedDataMatchSelections.__root).a()
  )

  /**
   * __home and __away hold the same selection but are separate lists. Editing one team's fields
   * leaves the other unchanged.
   */
  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).b(ArenaTeamSelections.__root).a()
  )

  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    ).b(ArenaTeamSelections.__root).a()
  )

  /**
   * The match selection nests four sub-selections: kickoff, selectedData, home and away. Each
   * nested field is read through its own list above.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledGraphQL.b(GraphQLID.type)
    ).c(),
    CompiledField.Builder(
      name = "stadium",
      type = GraphQLString.type
    ).c(),
    CompiledField.Builder(
      name = "kickoff",
      type = CompiledGraphQL.b(ScheduleTime.type)
    ).e(__kickoff).c(),
    CompiledField.Builder(
      name = "selectedData",
      type = CompiledGraphQL.b(SelectedData.type)
    ).e(__selectedData).c(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    ).e(__home).c(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    ).e(__away).c()
  )

  /**
   * The webradio object nests the backgroundImage, link and match sub-selections. Reordering
   * entries here changes the field order of the built selection.
   */
  private val __webradio: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "online",
      type = CompiledGraphQL.b(GraphQLBoolean.type)
    ).c(),
    CompiledField.Builder(
      name = "streamId",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "trackingId",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "title",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "subtitle",
      type = CompiledGraphQL.b(GraphQLString.type)
    ).c(),
    CompiledField.Builder(
      name = "backgroundImage",
      type = CompiledGraphQL.b(ImageFragment.type)
    ).e(__backgroundImage).c(),
    CompiledField.Builder(
      name = "link",
      type = CompiledGraphQL.b(Link.type)
    ).e(__link).c(),
    CompiledField.Builder(
      name = "match",
      type = Match.type
    ).e(__match).c()
  )

  /**
   * webradio takes only channelId, bound to the variable of the same name. Everything else comes
   * back from __webradio.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "webradio",
      type = WebradioConfiguration.type
    ).b(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).a()
    )).e(__webradio).c()
  )
}
