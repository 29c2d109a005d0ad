/*
 * Describes the shape of the stadium app's next-match query as a tree of compiled fields. A single
 * root field, keyed by the channelId variable, yields the content mode, a match with its stadium,
 * kickoff, selected data and both teams, and a match teaser. The team, teaser and selected-data
 * fields come from shared fragment selections rather than being listed here. Each list is declared
 * before the list that nests it, because object properties initialize top to bottom and a later
 * property would still be null when passed to selections().
 */
package de.dradatec.miasanmia.article.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import de.dradatec.miasanmia.article.fragment.selections.ArenaTeamSelections
import de.dradatec.miasanmia.article.fragment.selections.ArenaTeaserSelections
import de.dradatec.miasanmia.article.fragment.selections.SelectedDataMatchSelections
import de.dradatec.miasanmia.article.type.DateTime
import de.dradatec.miasanmia.article.type.GraphQLString
import de.dradatec.miasanmia.article.type.Match
import de.dradatec.miasanmia.article.type.ScheduleTime
import de.dradatec.miasanmia.article.type.SelectedData
import de.dradatec.miasanmia.article.type.SoccerTeam
import de.dradatec.miasanmia.article.type.StadiumAppContentMode
import de.dradatec.miasanmia.article.type.StadiumAppMatchInformation
import de.dradatec.miasanmia.article.type.Teaser

public object NextMatchInformationQuerySelections {
  /**
   * Only startDate is non-null; a kickoff may come back without an endDate.
   */
  private val __kickoff: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startDate",
      type = DateTime.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type
    )
    .build()
  )

  /**
   * __typename is requested beside the fragment so the response's concrete type can be checked
   * against the typeCondition; the SelectedDataMatchSelections fields apply only when it is
   * SelectedData, the sole possible type.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SelectedData",
      possibleTypes = listOf("SelectedData")
    )
    .selections(SelectedDataMatchSelections.__root)
    .build()
  )

  /**
   * home and away use equal but separate lists, each spreading ArenaTeamSelections for a
   * SoccerTeam, so editing one team's selection leaves the other unchanged.
   */
  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    )
    .selections(ArenaTeamSelections.__root)
    .build()
  )

  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerTeam",
      possibleTypes = listOf("SoccerTeam")
    )
    .selections(ArenaTeamSelections.__root)
    .build()
  )

  /**
   * In a match, stadium, home and away are nullable, while kickoff and selectedData are non-null,
   * so under GraphQL null propagation a null in either makes the enclosing match null.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadium",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "kickoff",
      type = ScheduleTime.type.notNull()
    )
    .selections(__kickoff)
    .build(),
    CompiledField.Builder(
      name = "selectedData",
      type = SelectedData.type.notNull()
    )
    .selections(__selectedData)
    .build(),
    CompiledField.Builder(
      name = "home",
      type = SoccerTeam.type
    )
    .selections(__home)
    .build(),
    CompiledField.Builder(
      name = "away",
      type = SoccerTeam.type
    )
    .selections(__away)
    .build()
  )

  /**
   * The same ArenaTeaserSelections spread as in the teaser query, so both queries return teasers
   * of one shape.
   */
  private val __matchTeaser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Teaser",
      possibleTypes = listOf("Teaser")
    )
    .selections(ArenaTeaserSelections.__root)
    .build()
  )

  /**
   * matchTeaser passes the same channelId variable as the root field, so one value supplied with
   * the query feeds both arguments; appContentMode and match may each be null.
   */
  private val __stadiumAppNextMatchInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appContentMode",
      type = StadiumAppContentMode.type
    )
    .build(),
    CompiledField.Builder(
      name = "match",
      type = Match.type
    )
    .selections(__match)
    .build(),
    CompiledField.Builder(
      name = "matchTeaser",
      type = Teaser.type
    )
    .arguments(listOf(
          CompiledArgument.Builder(
            name = "channelId",
            value = CompiledVariable("channelId")
          ).build()))
    .selections(__matchTeaser)
    .build()
  )

  /**
   * The only public list, and the root field itself is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stadiumAppNextMatchInformation",
      type = StadiumAppMatchInformation.type
    )
    .arguments(listOf(
          CompiledArgument.Builder(
            name = "channelId",
            value = CompiledVariable("channelId")
          ).build()))
    .selections(__stadiumAppNextMatchInformation)
    .build()
  )
}
