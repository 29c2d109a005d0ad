package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.fanapp.fragment.selections.LineUpFragmentSelections
import de.dradatec.miasanmia.fanapp.fragment.selections.PlayerFragmentSelections
import de.dradatec.miasanmia.type.Card
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.Goal
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchReferees
import de.dradatec.miasanmia.type.MatchSubPage
import de.dradatec.miasanmia.type.MatchSubPageData
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.SoccerPlayer
import de.dradatec.miasanmia.type.SoccerTeam
import de.dradatec.miasanmia.type.Substitution
import de.dradatec.miasanmia.type.TeamLineUp
import de.dradatec.miasanmia.type.Url

/**
 * Selection tree for the line-up query. Each private list is the sub-selection of one field path,
 * and __root is the only public entry point. Kotlin initializes object properties in declaration
 * order, so every list is declared above the list that nests it and is already built when the
 * parent's initializer reads it.
 */
public object LineUpQuerySelections {
  /**
   * Logo selection for the home team. __logo1 and __logo2 hold the same single field for away and
   * for the goal team. They stay separate lists so one path can change without touching the
   * others.
   */
  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type = CompiledGraphQL.b(Url.type)).c(),
  )

  /**
   * Home and away request the same six fields. The goal team in __team requests the same six in a
   * different order.
   */
  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "name", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "nameMedium", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "nameShort", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "ownTeam", type = CompiledGraphQL.b(GraphQLBoolean.type)).c(),
    CompiledField.Builder(name = "teamId", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "logo", type = CompiledGraphQL.b(ImageFragment.type)).e(__logo).c(),
  )

  private val __logo1: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type = CompiledGraphQL.b(Url.type)).c(),
  )

  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "name", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "nameMedium", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "nameShort", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "ownTeam", type = CompiledGraphQL.b(GraphQLBoolean.type)).c(),
    CompiledField.Builder(name = "teamId", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "logo", type = CompiledGraphQL.b(ImageFragment.type)).e(__logo1).c(),
  )

  private val __logo2: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type = CompiledGraphQL.b(Url.type)).c(),
  )

  private val __team: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "teamId", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "name", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "nameMedium", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "nameShort", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "logo", type = CompiledGraphQL.b(ImageFragment.type)).e(__logo2).c(),
    CompiledField.Builder(name = "ownTeam", type = CompiledGraphQL.b(GraphQLBoolean.type)).c(),
  )

  /**
   * __typename is requested next to the fragment so the parsed object can be matched against
   * SoccerPlayer before PlayerFragmentSelections.__root applies. __subOn, __subOff and __player1
   * follow the same pattern.
   */
  private val __player: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer"),
    ).b(PlayerFragmentSelections.__root).a(),
  )

  private val __goals: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "team", type = CompiledGraphQL.b(SoccerTeam.type)).e(__team).c(),
    CompiledField.Builder(name = "player", type = CompiledGraphQL.b(SoccerPlayer.type)).e(__player).c(),
    CompiledField.Builder(name = "minute", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "goalType", type = CompiledGraphQL.b(GoalType.type)).c(),
  )

  /**
   * Substitution and card teams only request teamId and name. Reading logo or ownTeam from them
   * finds nothing, unlike the goal team.
   */
  private val __team1: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "teamId", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "name", type = CompiledGraphQL.b(GraphQLString.type)).c(),
  )

  private val __subOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer"),
    ).b(PlayerFragmentSelections.__root).a(),
  )

  private val __subOff: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer"),
    ).b(PlayerFragmentSelections.__root).a(),
  )

  /**
   * minute and minuteNumber are both selected, so callers can pick either form of the substitution
   * time.
   */
  private val __substitutions: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "minute", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "minuteNumber", type = CompiledGraphQL.b(GraphQLInt.type)).c(),
    CompiledField.Builder(name = "team", type = CompiledGraphQL.b(SoccerTeam.type)).e(__team1).c(),
    CompiledField.Builder(name = "subOn", type = CompiledGraphQL.b(SoccerPlayer.type)).e(__subOn).c(),
    CompiledField.Builder(name = "subOff", type = CompiledGraphQL.b(SoccerPlayer.type)).e(__subOff).c(),
  )

  private val __team2: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "teamId", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "name", type = CompiledGraphQL.b(GraphQLString.type)).c(),
  )

  private val __player1: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer"),
    ).b(PlayerFragmentSelections.__root).a(),
  )

  private val __cards: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "minute", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "cardType", type = CompiledGraphQL.b(CardType.type)).c(),
    CompiledField.Builder(name = "team", type = CompiledGraphQL.b(SoccerTeam.type)).e(__team2).c(),
    CompiledField.Builder(name = "player", type = CompiledGraphQL.b(SoccerPlayer.type)).e(__player1).c(),
  )

  /**
   * goals, substitutions and cards each expand every element with its own sub-selection, so their
   * team and player shapes differ per list.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "home", type = SoccerTeam.type).e(__home).c(),
    CompiledField.Builder(name = "away", type = SoccerTeam.type).e(__away).c(),
    CompiledField.Builder(name = "goals", type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(Goal.type)))).e(__goals).c(),
    CompiledField.Builder(name = "substitutions", type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(Substitution.type)))).e(__substitutions).c(),
    CompiledField.Builder(name = "cards", type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(Card.type)))).e(__cards).c(),
  )

  /**
   * Both line-ups reuse LineUpFragmentSelections.__root. Any change to that fragment changes the
   * home and away line-ups together.
   */
  private val __homeLineUp: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledFragment.Builder(
      typeCondition = "TeamLineUp",
      possibleTypes = listOf("TeamLineUp"),
    ).b(LineUpFragmentSelections.__root).a(),
  )

  private val __awayLineUp: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledFragment.Builder(
      typeCondition = "TeamLineUp",
      possibleTypes = listOf("TeamLineUp"),
    ).b(LineUpFragmentSelections.__root).a(),
  )

  private val __referees: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "matchOfficial", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "lineman1", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "lineman2", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledField.Builder(name = "fourthOfficial", type = GraphQLString.type).c(),
    CompiledField.Builder(name = "varOfficial", type = GraphQLString.type).c(),
    CompiledField.Builder(name = "varAssistant", type = GraphQLString.type).c(),
  )

  private val __onMatchLineUp: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "homeLineUp", type = TeamLineUp.type).e(__homeLineUp).c(),
    CompiledField.Builder(name = "awayLineUp", type = TeamLineUp.type).e(__awayLineUp).c(),
    CompiledField.Builder(name = "referees", type = MatchReferees.type).e(__referees).c(),
  )

  /**
   * Only the MatchLineUp branch selects fields. For any other concrete MatchSubPageData type only
   * __typename comes back, so callers check the type before reading line-up or referee data.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = CompiledGraphQL.b(GraphQLString.type)).c(),
    CompiledFragment.Builder(
      typeCondition = "MatchLineUp",
      possibleTypes = listOf("MatchLineUp"),
    ).b(__onMatchLineUp).a(),
  )

  private val __subPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "matchSubPageType", type = CompiledGraphQL.b(MatchSubPageType.type)).c(),
    CompiledField.Builder(name = "matchSubPageData", type = MatchSubPageData.type).e(__matchSubPageData).c(),
  )

  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "match", type = CompiledGraphQL.b(Match.type)).e(__match).c(),
    CompiledField.Builder(name = "subPages", type = CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(MatchSubPage.type)))).e(__subPages).c(),
  )

  /**
   * matchPage takes its arguments from the operation variables channelId and matchId. The query's
   * variables must supply both under exactly these names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "matchPage", type = MatchPage.type)
    .b(
      listOf(
        CompiledArgument.Builder(name = "channelId", value = CompiledVariable("channelId")).a(),
        CompiledArgument.Builder(name = "matchId", value = CompiledVariable("matchId")).a()
      )
    )
    .e(__matchPage).c(),
  )
}
