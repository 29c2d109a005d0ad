/*
 * Describes, as nested lists of Apollo compiled selections, the exact shape of the line-up query's
 * response. That shape is a nullable matchPage fetched by channelId and matchId, holding the
 * match's teams, goals, substitutions and cards, plus a list of sub-pages whose data carries
 * line-ups and referees only when it is a MatchLineUp. Each private list is the selection set of
 * one field, and a parent field links to its child through selections(), so the tree is walked
 * from __root downward. Kotlin runs these initializers top to bottom when the object is first
 * used, so every child list must be declared above the parent that reads it. Player and line-up
 * fields reuse the root selections of PlayerFragmentSelections and LineUpFragmentSelections rather
 * than repeating those fields here.
 */
package de.dradatec.miasanmia.fanapp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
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
 * Holds only read-only lists built once during object initialization, so the same instances serve
 * every execution of the query.
 */
public object LineUpQuerySelections {
  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type = Url.type.notNull()).build(),
  )

  /**
   * Home team with three name lengths, the ownTeam flag, teamId and a logo reduced to its url; the
   * home field itself is nullable in __match, while every field inside it is required whenever a
   * team is present.
   */
  private val __home: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "nameMedium", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "nameShort", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "ownTeam", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "teamId", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "logo", type = ImageFragment.type.notNull()).selections(__logo).build(),
  )

  private val __logo1: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type = Url.type.notNull()).build(),
  )

  private val __away: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "nameMedium", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "nameShort", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "ownTeam", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "teamId", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "logo", type = ImageFragment.type.notNull()).selections(__logo1).build(),
  )

  private val __logo2: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type = Url.type.notNull()).build(),
  )

  /**
   * Team of each goal, selecting the same six fields as the match teams, unlike the two-field team
   * selections used for substitutions and cards.
   */
  private val __team: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "teamId", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "nameMedium", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "nameShort", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "logo", type = ImageFragment.type.notNull()).selections(__logo2).build(),
    CompiledField.Builder(name = "ownTeam", type = GraphQLBoolean.type.notNull()).build(),
  )

  /**
   * __typename is selected so the reader can compare it with possibleTypes; only when it equals
   * SoccerPlayer are the fields from PlayerFragmentSelections applied, and __subOn, __subOff and
   * __player1 follow the same pattern.
   */
  private val __player: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer"),
    ).selections(PlayerFragmentSelections.__root).build(),
  )

  /**
   * All four goal fields are required, so a goal missing its team, player, minute or goalType
   * cannot be read as a Goal.
   */
  private val __goals: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "team", type = SoccerTeam.type.notNull()).selections(__team).build(),
    CompiledField.Builder(name = "player", type = SoccerPlayer.type.notNull()).selections(__player).build(),
    CompiledField.Builder(name = "minute", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "goalType", type = GoalType.type.notNull()).build(),
  )

  private val __team1: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "teamId", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
  )

  private val __subOn: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer"),
    ).selections(PlayerFragmentSelections.__root).build(),
  )

  private val __subOff: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer"),
    ).selections(PlayerFragmentSelections.__root).build(),
  )

  /**
   * A substitution carries its minute twice, as the string minute and as the integer minuteNumber;
   * its team holds only teamId and name, and both players go through the SoccerPlayer fragment.
   */
  private val __substitutions: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "minute", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "minuteNumber", type = GraphQLInt.type.notNull()).build(),
    CompiledField.Builder(name = "team", type = SoccerTeam.type.notNull()).selections(__team1).build(),
    CompiledField.Builder(name = "subOn", type = SoccerPlayer.type.notNull()).selections(__subOn).build(),
    CompiledField.Builder(name = "subOff", type = SoccerPlayer.type.notNull()).selections(__subOff).build(),
  )

  private val __team2: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "teamId", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
  )

  private val __player1: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "SoccerPlayer",
      possibleTypes = listOf("SoccerPlayer"),
    ).selections(PlayerFragmentSelections.__root).build(),
  )

  /**
   * Cards select minute and cardType, the two-field team from __team2, and the player through the
   * shared SoccerPlayer fragment, all of them required.
   */
  private val __cards: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "minute", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "cardType", type = CardType.type.notNull()).build(),
    CompiledField.Builder(name = "team", type = SoccerTeam.type.notNull()).selections(__team2).build(),
    CompiledField.Builder(name = "player", type = SoccerPlayer.type.notNull()).selections(__player1).build(),
  )

  /**
   * goals, substitutions and cards are non-null lists of non-null items, so a match with no events
   * yields empty lists rather than null, while home and away may be null.
   */
  private val __match: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "home", type = SoccerTeam.type).selections(__home).build(),
    CompiledField.Builder(name = "away", type = SoccerTeam.type).selections(__away).build(),
    CompiledField.Builder(name = "goals", type = Goal.type.notNull().list().notNull()).selections(__goals).build(),
    CompiledField.Builder(name = "substitutions", type = Substitution.type.notNull().list().notNull()).selections(__substitutions).build(),
    CompiledField.Builder(name = "cards", type = Card.type.notNull().list().notNull()).selections(__cards).build(),
  )

  /**
   * Each line-up is a nullable TeamLineUp whose fields come from LineUpFragmentSelections once
   * __typename matches TeamLineUp.
   */
  private val __homeLineUp: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "TeamLineUp",
      possibleTypes = listOf("TeamLineUp"),
    ).selections(LineUpFragmentSelections.__root).build(),
  )

  private val __awayLineUp: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "TeamLineUp",
      possibleTypes = listOf("TeamLineUp"),
    ).selections(LineUpFragmentSelections.__root).build(),
  )

  /**
   * matchOfficial and both linemen are required strings; fourthOfficial, varOfficial and
   * varAssistant are nullable, so code reading them must allow a match without those officials.
   */
  private val __referees: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "matchOfficial", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "lineman1", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "lineman2", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "fourthOfficial", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "varOfficial", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "varAssistant", type = GraphQLString.type).build(),
  )

  /**
   * All three fields are nullable, so a MatchLineUp sub-page may lack either line-up or the
   * referees independently.
   */
  private val __onMatchLineUp: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "homeLineUp", type = TeamLineUp.type).selections(__homeLineUp).build(),
    CompiledField.Builder(name = "awayLineUp", type = TeamLineUp.type).selections(__awayLineUp).build(),
    CompiledField.Builder(name = "referees", type = MatchReferees.type).selections(__referees).build(),
  )

  /**
   * Line-ups and referees are read only when the returned __typename is MatchLineUp; for any other
   * type only __typename is selected and these fields stay absent.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "MatchLineUp",
      possibleTypes = listOf("MatchLineUp"),
    ).selections(__onMatchLineUp).build(),
  )

  /**
   * Every sub-page has a required matchSubPageType, while its data may be null, in which case no
   * type check on __typename takes place.
   */
  private val __subPages: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "matchSubPageType", type = MatchSubPageType.type.notNull()).build(),
    CompiledField.Builder(name = "matchSubPageData", type = MatchSubPageData.type).selections(__matchSubPageData).build(),
  )

  private val __matchPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "match", type = Match.type.notNull()).selections(__match).build(),
    CompiledField.Builder(name = "subPages", type = MatchSubPage.type.notNull().list().notNull()).selections(__subPages).build(),
  )

  /**
   * __root is the only public list and the entry point handed to Apollo; channelId and matchId are
   * CompiledVariable references resolved from the operation's variables at run time, and their
   * values form part of the matchPage field's cache key, so each channel and match pair is stored
   * apart.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "matchPage", type = MatchPage.type)
    .arguments(
      listOf(
        CompiledArgument.Builder(name = "channelId", value = CompiledVariable("channelId")).build(),
        CompiledArgument.Builder(name = "matchId", value = CompiledVariable("matchId")).build()
      )
    )
    .selections(__matchPage).build(),
  )
}
