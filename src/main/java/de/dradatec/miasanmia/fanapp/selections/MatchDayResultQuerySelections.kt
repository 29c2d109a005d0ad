/*
 * Describes, as a tree of compiled selection lists, every field the match-day result query asks
 * for, starting from a matchPage field that takes channelId and matchId variables. Each private
 * list holds the child fields of one object-typed field, and a parent attaches it with
 * selections(...), so __root reaches subPages, match and heroImage through __matchPage. Apollo's
 * runtime walks this tree, with the operation's variables, to read and write response records in
 * its normalized cache, so names, nesting and nullability wrappers here shape what is stored.
 * Kotlin initializes object properties top to bottom, so every list is declared above the lists
 * that reference it.
 */
package de.dradatec.miasanmia.fanapp.selections


import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import de.dradatec.miasanmia.fanapp.fragment.selections.MatchDayResultImagesFragmentSelections
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.ForeignMatch
import de.dradatec.miasanmia.type.Goal
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.GraphQLBoolean
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.ImageFragment
import de.dradatec.miasanmia.type.KeyValue
import de.dradatec.miasanmia.type.Link
import de.dradatec.miasanmia.type.LinkTarget
import de.dradatec.miasanmia.type.Match
import de.dradatec.miasanmia.type.MatchPage
import de.dradatec.miasanmia.type.MatchPeriod
import de.dradatec.miasanmia.type.MatchScore
import de.dradatec.miasanmia.type.MatchState
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.MatchSubPage
import de.dradatec.miasanmia.type.MatchSubPageData
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.MemberPosition
import de.dradatec.miasanmia.type.MemberType
import de.dradatec.miasanmia.type.RelatedMatch
import de.dradatec.miasanmia.type.RelatedMatchType
import de.dradatec.miasanmia.type.ScheduleTime
import de.dradatec.miasanmia.type.SelectedData
import de.dradatec.miasanmia.type.SoccerPlayer
import de.dradatec.miasanmia.type.SoccerTeam
import de.dradatec.miasanmia.type.TimeInfo
import de.dradatec.miasanmia.type.Url

/**
 * Holds only immutable lists, built once when the object is first accessed; only __root is public,
 * and every other list is reached from it through nested selections.
 */
object MatchDayResultQuerySelections {
  /**
   * Kickoff of a foreign match: startDate is wrapped in CompiledNotNullType and endDate is not, so
   * a kickoff with a null endDate fits this shape but one with a null startDate does not.
   */
  private val __kickoff: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "startDate",
        type = CompiledNotNullType(DateTime.type)
      )
      .build(),
      CompiledField.Builder(
        name = "endDate",
        type = DateTime.type
      )
      .build()
  )

  /**
   * Only the image url is selected for the home team logo, and it is non-null; the headShot lists
   * below also take alt and caption from the same ImageFragment type.
   */
  private val __logo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "url",
        type = CompiledNotNullType(Url.type)
      )
      .build()
  )

  /**
   * Home team of a foreign match; all six fields are non-null, while the home field in
   * __foreignMatches is nullable, so a missing team is null as a whole and a present one must
   * carry every field here.
   */
  private val __home: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "teamId",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "name",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "nameMedium",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "nameShort",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "logo",
        type = CompiledNotNullType(ImageFragment.type)
      )
      .selections(__logo)
      .build(),
      CompiledField.Builder(
        name = "ownTeam",
        type = CompiledNotNullType(GraphQLBoolean.type)
      )
      .build()
  )

  /**
   * Same url-only selection as __logo, kept as its own list so the away branch is built from a
   * separate instance.
   */
  private val __logo1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "url",
        type = CompiledNotNullType(Url.type)
      )
      .build()
  )

  /**
   * Away team of a foreign match, field for field the same as __home, including the non-null
   * ownTeam flag and the logo nested through __logo1.
   */
  private val __away: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "teamId",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "name",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "nameMedium",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "nameShort",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "logo",
        type = CompiledNotNullType(ImageFragment.type)
      )
      .selections(__logo1)
      .build(),
      CompiledField.Builder(
        name = "ownTeam",
        type = CompiledNotNullType(GraphQLBoolean.type)
      )
      .build()
  )

  /**
   * Url-only logo selection for the team that scored, attached under __team.
   */
  private val __logo2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "url",
        type = CompiledNotNullType(Url.type)
      )
      .build()
  )

  /**
   * Team that scored a goal in a foreign match; unlike home and away, the team field in __goals is
   * non-null, so every goal must name a complete team.
   */
  private val __team: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "teamId",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "name",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "nameMedium",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "nameShort",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "logo",
        type = CompiledNotNullType(ImageFragment.type)
      )
      .selections(__logo2)
      .build(),
      CompiledField.Builder(
        name = "ownTeam",
        type = CompiledNotNullType(GraphQLBoolean.type)
      )
      .build()
  )

  /**
   * Player head shot with url and alt non-null and caption nullable; the headShot field in
   * __player is nullable, so a player without an image yields null here rather than empty fields.
   */
  private val __headShot: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "url",
        type = CompiledNotNullType(Url.type)
      )
      .build(),
      CompiledField.Builder(
        name = "alt",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "caption",
        type = GraphQLString.type
      )
      .build()
  )

  /**
   * Position key and display name, both non-null inside the nullable position field of __player.
   */
  private val __position: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "positionKey",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "positionName",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build()
  )

  /**
   * Link of a goal scorer: title may be null, and __typename is requested so the cache records the
   * concrete type of the link object; no fragment branches on that type here.
   */
  private val __link: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build()
  )

  /**
   * Goal scorer; only name and memberType are non-null, so playerId, knownName, shirtNumber,
   * headShot, position, teamId and link may each be null without breaking the shape.
   */
  private val __player: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "playerId",
        type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
        name = "name",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "knownName",
        type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
        name = "shirtNumber",
        type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
        name = "headShot",
        type = ImageFragment.type
      )
      .selections(__headShot)
      .build(),
      CompiledField.Builder(
        name = "position",
        type = MemberPosition.type
      )
      .selections(__position)
      .build(),
      CompiledField.Builder(
        name = "teamId",
        type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
        name = "memberType",
        type = CompiledNotNullType(MemberType.type)
      )
      .build(),
      CompiledField.Builder(
        name = "link",
        type = Link.type
      )
      .selections(__link)
      .build()
  )

  /**
   * One goal of a foreign match; team, player, minute and goalType are all non-null, and minute is
   * typed as String, not Int, so it is kept exactly as received.
   */
  private val __goals: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "team",
        type = CompiledNotNullType(SoccerTeam.type)
      )
      .selections(__team)
      .build(),
      CompiledField.Builder(
        name = "player",
        type = CompiledNotNullType(SoccerPlayer.type)
      )
      .selections(__player)
      .build(),
      CompiledField.Builder(
        name = "minute",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "goalType",
        type = CompiledNotNullType(GoalType.type)
      )
      .build()
  )

  /**
   * Score of a foreign match; home and away are non-null Strings rather than Ints, and pastPeriod
   * may be null.
   */
  private val __score: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "home",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "away",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "pastPeriod",
        type = GraphQLString.type
      )
      .build()
  )

  /**
   * Clock and status texts: showClock and both main descriptions are non-null, while the two
   * additional descriptions may be null.
   */
  private val __timeInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "showClock",
        type = CompiledNotNullType(GraphQLBoolean.type)
      )
      .build(),
      CompiledField.Builder(
        name = "descriptionLong",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "descriptionShort",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "additionalDescriptionLong",
        type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
        name = "additionalDescriptionShort",
        type = GraphQLString.type
      )
      .build()
  )

  /**
   * State of a foreign match; matchPeriod is the only nullable field, and score and timeInfo nest
   * through __score and __timeInfo.
   */
  private val __matchState: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "matchStateType",
        type = CompiledNotNullType(MatchStateType.type)
      )
      .build(),
      CompiledField.Builder(
        name = "completed",
        type = CompiledNotNullType(GraphQLBoolean.type)
      )
      .build(),
      CompiledField.Builder(
        name = "matchPeriod",
        type = MatchPeriod.type
      )
      .build(),
      CompiledField.Builder(
        name = "score",
        type = CompiledNotNullType(MatchScore.type)
      )
      .selections(__score)
      .build(),
      CompiledField.Builder(
        name = "timeInfo",
        type = CompiledNotNullType(TimeInfo.type)
      )
      .selections(__timeInfo)
      .build()
  )

  /**
   * Key and value pair, both non-null Strings, read inside the nullable matchDayData field.
   */
  private val __matchDayData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "key",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "value",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build()
  )

  /**
   * Same key and value pair as __matchDayData, for competitionData.
   */
  private val __competitionData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "key",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "value",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build()
  )

  /**
   * selectedData itself is non-null in __foreignMatches, but both KeyValue children here are
   * nullable, so the object is always present while either pair may be null.
   */
  private val __selectedData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "matchDayData",
        type = KeyValue.type
      )
      .selections(__matchDayData)
      .build(),
      CompiledField.Builder(
        name = "competitionData",
        type = KeyValue.type
      )
      .selections(__competitionData)
      .build()
  )

  /**
   * One foreign match; id, kickoff, goals, matchState and selectedData are non-null, while
   * stadium, attendance, home and away may be null; attendance is Int-typed, as is the same field
   * under __match. The goals list is non-null with non-null entries, so an empty list fits but a
   * null list or a null entry does not.
   */
  private val __foreignMatches: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledNotNullType(GraphQLID.type)
      )
      .build(),
      CompiledField.Builder(
        name = "kickoff",
        type = CompiledNotNullType(ScheduleTime.type)
      )
      .selections(__kickoff)
      .build(),
      CompiledField.Builder(
        name = "stadium",
        type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
        name = "attendance",
        type = GraphQLInt.type
      )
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
      .build(),
      CompiledField.Builder(
        name = "goals",
        type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Goal.type)))
      )
      .selections(__goals)
      .build(),
      CompiledField.Builder(
        name = "matchState",
        type = CompiledNotNullType(MatchState.type)
      )
      .selections(__matchState)
      .build(),
      CompiledField.Builder(
        name = "selectedData",
        type = CompiledNotNullType(SelectedData.type)
      )
      .selections(__selectedData)
      .build()
  )

  /**
   * Body of the MatchDay inline fragment: a non-null list of non-null foreign matches, each shaped
   * by __foreignMatches.
   */
  private val __onMatchDay: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "foreignMatches",
        type = CompiledNotNullType(CompiledListType(CompiledNotNullType(ForeignMatch.type)))
      )
      .selections(__foreignMatches)
      .build()
  )

  /**
   * The __typename field is what picks the branch: the fragment applies only when the typename is
   * among possibleTypes. For example, sub-page data whose __typename is "MatchDay" also yields
   * foreignMatches, while any other typename yields only the __typename.
   */
  private val __matchSubPageData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "MatchDay",
        possibleTypes = listOf("MatchDay")
      )
      .selections(__onMatchDay)
      .build()
  )

  /**
   * One sub page; id, path, pageTitle and matchSubPageType are non-null, and matchSubPageData is
   * nullable, so a sub page without data carries null there and no fragment is read.
   */
  private val __subPages: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledNotNullType(GraphQLID.type)
      )
      .build(),
      CompiledField.Builder(
        name = "path",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "pageTitle",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "matchSubPageType",
        type = CompiledNotNullType(MatchSubPageType.type)
      )
      .build(),
      CompiledField.Builder(
        name = "matchSubPageData",
        type = MatchSubPageData.type
      )
      .selections(__matchSubPageData)
      .build()
  )

  /**
   * Kickoff of the main match, the same shape as __kickoff: non-null startDate, nullable endDate.
   */
  private val __kickoff1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "startDate",
        type = CompiledNotNullType(DateTime.type)
      )
      .build(),
      CompiledField.Builder(
        name = "endDate",
        type = DateTime.type
      )
      .build()
  )

  /**
   * Url-only logo for the main match's home team.
   */
  private val __logo3: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "url",
        type = CompiledNotNullType(Url.type)
      )
      .build()
  )

  /**
   * Home team of the main match, the same six non-null fields as __home, with the logo through
   * __logo3.
   */
  private val __home2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "teamId",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "name",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "nameMedium",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "nameShort",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "logo",
        type = CompiledNotNullType(ImageFragment.type)
      )
      .selections(__logo3)
      .build(),
      CompiledField.Builder(
        name = "ownTeam",
        type = CompiledNotNullType(GraphQLBoolean.type)
      )
      .build()
  )

  /**
   * Url-only logo for the main match's away team.
   */
  private val __logo4: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "url",
        type = CompiledNotNullType(Url.type)
      )
      .build()
  )

  /**
   * Away team of the main match, the same six non-null fields as __away, with the logo through
   * __logo4.
   */
  private val __away2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "teamId",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "name",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "nameMedium",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "nameShort",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "logo",
        type = CompiledNotNullType(ImageFragment.type)
      )
      .selections(__logo4)
      .build(),
      CompiledField.Builder(
        name = "ownTeam",
        type = CompiledNotNullType(GraphQLBoolean.type)
      )
      .build()
  )

  /**
   * Internal link target: only a non-null id is read.
   */
  private val __onInternalLink: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledNotNullType(GraphQLID.type)
      )
      .build()
  )

  /**
   * External link target: url is typed as a plain String here, unlike the Url scalar used for
   * image urls.
   */
  private val __onExternalLink: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "url",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build()
  )

  /**
   * Ticket link target with two branches chosen by __typename: "InternalLink" adds id,
   * "ExternalLink" adds url, and any other typename yields only the __typename.
   */
  private val __target: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "InternalLink",
        possibleTypes = listOf("InternalLink")
      )
      .selections(__onInternalLink)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "ExternalLink",
        possibleTypes = listOf("ExternalLink")
      )
      .selections(__onExternalLink)
      .build()
  )

  /**
   * Each ticket link selects only its non-null target, shaped by __target.
   */
  private val __ticketLinks: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "target",
        type = CompiledNotNullType(LinkTarget.type)
      )
      .selections(__target)
      .build()
  )

  /**
   * Key and value pair for the main match's matchDayData, both non-null.
   */
  private val __matchDayData1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "key",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "value",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build()
  )

  /**
   * Key and value pair for the main match's competitionData, both non-null.
   */
  private val __competitionData1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "key",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "value",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build()
  )

  /**
   * Selected data of the main match; both KeyValue children are nullable, as in __selectedData.
   */
  private val __selectedData1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "matchDayData",
        type = KeyValue.type
      )
      .selections(__matchDayData1)
      .build(),
      CompiledField.Builder(
        name = "competitionData",
        type = KeyValue.type
      )
      .selections(__competitionData1)
      .build()
  )

  /**
   * Url-only logo for the team of a goal in the main match.
   */
  private val __logo5: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "url",
        type = CompiledNotNullType(Url.type)
      )
      .build()
  )

  /**
   * Team that scored in the main match, the same six non-null fields as __team, with the logo
   * through __logo5.
   */
  private val __team1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "teamId",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "name",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "nameMedium",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "nameShort",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "logo",
        type = CompiledNotNullType(ImageFragment.type)
      )
      .selections(__logo5)
      .build(),
      CompiledField.Builder(
        name = "ownTeam",
        type = CompiledNotNullType(GraphQLBoolean.type)
      )
      .build()
  )

  /**
   * Head shot of a main-match scorer: url and alt non-null, caption nullable.
   */
  private val __headShot1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "url",
        type = CompiledNotNullType(Url.type)
      )
      .build(),
      CompiledField.Builder(
        name = "alt",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "caption",
        type = GraphQLString.type
      )
      .build()
  )

  /**
   * Position key and name of a main-match scorer, both non-null.
   */
  private val __position1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "positionKey",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "positionName",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build()
  )

  /**
   * Link of a main-match scorer: nullable title plus non-null __typename, as in __link.
   */
  private val __link1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build()
  )

  /**
   * Scorer in the main match, the same fields and nullability as __player, nested through the
   * lists numbered 1.
   */
  private val __player1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "playerId",
        type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
        name = "name",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "knownName",
        type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
        name = "shirtNumber",
        type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
        name = "headShot",
        type = ImageFragment.type
      )
      .selections(__headShot1)
      .build(),
      CompiledField.Builder(
        name = "position",
        type = MemberPosition.type
      )
      .selections(__position1)
      .build(),
      CompiledField.Builder(
        name = "teamId",
        type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
        name = "memberType",
        type = CompiledNotNullType(MemberType.type)
      )
      .build(),
      CompiledField.Builder(
        name = "link",
        type = Link.type
      )
      .selections(__link1)
      .build()
  )

  /**
   * One goal of the main match, with team, player, minute and goalType all non-null, the same as
   * __goals.
   */
  private val __goals1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "team",
        type = CompiledNotNullType(SoccerTeam.type)
      )
      .selections(__team1)
      .build(),
      CompiledField.Builder(
        name = "player",
        type = CompiledNotNullType(SoccerPlayer.type)
      )
      .selections(__player1)
      .build(),
      CompiledField.Builder(
        name = "minute",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "goalType",
        type = CompiledNotNullType(GoalType.type)
      )
      .build()
  )

  /**
   * Score of the main match, with non-null String home and away and nullable pastPeriod.
   */
  private val __score1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "home",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "away",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "pastPeriod",
        type = GraphQLString.type
      )
      .build()
  )

  /**
   * Clock and status texts of the main match, the same five fields and nullability as __timeInfo.
   */
  private val __timeInfo1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "showClock",
        type = CompiledNotNullType(GraphQLBoolean.type)
      )
      .build(),
      CompiledField.Builder(
        name = "descriptionLong",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "descriptionShort",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "additionalDescriptionLong",
        type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
        name = "additionalDescriptionShort",
        type = GraphQLString.type
      )
      .build()
  )

  /**
   * Full state of the main match, including timeInfo, the same as __matchState.
   */
  private val __matchState1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "matchStateType",
        type = CompiledNotNullType(MatchStateType.type)
      )
      .build(),
      CompiledField.Builder(
        name = "completed",
        type = CompiledNotNullType(GraphQLBoolean.type)
      )
      .build(),
      CompiledField.Builder(
        name = "matchPeriod",
        type = MatchPeriod.type
      )
      .build(),
      CompiledField.Builder(
        name = "score",
        type = CompiledNotNullType(MatchScore.type)
      )
      .selections(__score1)
      .build(),
      CompiledField.Builder(
        name = "timeInfo",
        type = CompiledNotNullType(TimeInfo.type)
      )
      .selections(__timeInfo1)
      .build()
  )

  /**
   * Score of a related match; it selects the same three fields as __score1, only listing away
   * before home.
   */
  private val __score2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "away",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "home",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "pastPeriod",
        type = GraphQLString.type
      )
      .build()
  )

  /**
   * State of a related match: completed, matchPeriod, matchStateType and score, with no timeInfo,
   * so related matches carry no clock or description texts.
   */
  private val __matchState2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "completed",
        type = CompiledNotNullType(GraphQLBoolean.type)
      )
      .build(),
      CompiledField.Builder(
        name = "matchPeriod",
        type = MatchPeriod.type
      )
      .build(),
      CompiledField.Builder(
        name = "matchStateType",
        type = CompiledNotNullType(MatchStateType.type)
      )
      .build(),
      CompiledField.Builder(
        name = "score",
        type = CompiledNotNullType(MatchScore.type)
      )
      .selections(__score2)
      .build()
  )

  /**
   * Kickoff of a related match, with nullable endDate listed before the non-null startDate.
   */
  private val __kickoff2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "endDate",
        type = DateTime.type
      )
      .build(),
      CompiledField.Builder(
        name = "startDate",
        type = CompiledNotNullType(DateTime.type)
      )
      .build()
  )

  /**
   * Key and value pair for a related match's matchDayData, both non-null.
   */
  private val __matchDayData2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "key",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "value",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build()
  )

  /**
   * Key and value pair for a related match's competitionData, both non-null.
   */
  private val __competitionData2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "key",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledField.Builder(
        name = "value",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build()
  )

  /**
   * Selected data of a related match; both KeyValue children are nullable.
   */
  private val __selectedData2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "matchDayData",
        type = KeyValue.type
      )
      .selections(__matchDayData2)
      .build(),
      CompiledField.Builder(
        name = "competitionData",
        type = KeyValue.type
      )
      .selections(__competitionData2)
      .build()
  )

  /**
   * A related match is read in reduced form: id, state, kickoff and selected data only, with no
   * teams, goals, stadium or ticket links.
   */
  private val __match1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledNotNullType(GraphQLID.type)
      )
      .build(),
      CompiledField.Builder(
        name = "matchState",
        type = CompiledNotNullType(MatchState.type)
      )
      .selections(__matchState2)
      .build(),
      CompiledField.Builder(
        name = "kickoff",
        type = CompiledNotNullType(ScheduleTime.type)
      )
      .selections(__kickoff2)
      .build(),
      CompiledField.Builder(
        name = "selectedData",
        type = CompiledNotNullType(SelectedData.type)
      )
      .selections(__selectedData2)
      .build()
  )

  /**
   * Each related match pairs a non-null relatedMatchType with a non-null match shaped by __match1.
   */
  private val __relatedMatches: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "relatedMatchType",
        type = CompiledNotNullType(RelatedMatchType.type)
      )
      .build(),
      CompiledField.Builder(
        name = "match",
        type = CompiledNotNullType(Match.type)
      )
      .selections(__match1)
      .build()
  )

  /**
   * The main match, with the widest selection in the query: teams, ticket links, selected data, TV
   * broadcasts, goals, state and related matches. tvBroadcasts is a non-null list of non-null
   * Strings and, being scalar, takes no sub-selection; like the other lists here, it may be empty
   * but may not hold a null entry.
   */
  private val __match: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = CompiledNotNullType(GraphQLID.type)
      )
      .build(),
      CompiledField.Builder(
        name = "kickoff",
        type = CompiledNotNullType(ScheduleTime.type)
      )
      .selections(__kickoff1)
      .build(),
      CompiledField.Builder(
        name = "stadium",
        type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
        name = "attendance",
        type = GraphQLInt.type
      )
      .build(),
      CompiledField.Builder(
        name = "home",
        type = SoccerTeam.type
      )
      .selections(__home2)
      .build(),
      CompiledField.Builder(
        name = "away",
        type = SoccerTeam.type
      )
      .selections(__away2)
      .build(),
      CompiledField.Builder(
        name = "ticketLinks",
        type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Link.type)))
      )
      .selections(__ticketLinks)
      .build(),
      CompiledField.Builder(
        name = "selectedData",
        type = CompiledNotNullType(SelectedData.type)
      )
      .selections(__selectedData1)
      .build(),
      CompiledField.Builder(
        name = "tvBroadcasts",
        type = CompiledNotNullType(CompiledListType(CompiledNotNullType(GraphQLString.type)))
      )
      .build(),
      CompiledField.Builder(
        name = "goals",
        type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Goal.type)))
      )
      .selections(__goals1)
      .build(),
      CompiledField.Builder(
        name = "matchState",
        type = CompiledNotNullType(MatchState.type)
      )
      .selections(__matchState1)
      .build(),
      CompiledField.Builder(
        name = "relatedMatches",
        type = CompiledNotNullType(CompiledListType(CompiledNotNullType(RelatedMatch.type)))
      )
      .selections(__relatedMatches)
      .build()
  )

  /**
   * Hero image: the __typename plus an inline fragment on ImageFragment whose body comes from
   * MatchDayResultImagesFragmentSelections.__root. Reading that property first initializes the
   * other object, so its list must be built without reference back to this one.
   */
  private val __heroImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledNotNullType(GraphQLString.type)
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "ImageFragment",
        possibleTypes = listOf("ImageFragment")
      )
      .selections(MatchDayResultImagesFragmentSelections.__root)
      .build()
  )

  /**
   * Three non-null children of the match page: the sub-page list, the main match and the hero
   * image.
   */
  private val __matchPage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "subPages",
        type = CompiledNotNullType(CompiledListType(CompiledNotNullType(MatchSubPage.type)))
      )
      .selections(__subPages)
      .build(),
      CompiledField.Builder(
        name = "match",
        type = CompiledNotNullType(Match.type)
      )
      .selections(__match)
      .build(),
      CompiledField.Builder(
        name = "heroImage",
        type = CompiledNotNullType(ImageFragment.type)
      )
      .selections(__heroImage)
      .build()
  )

  /**
   * Entry point of the tree. matchPage is nullable, so a response with null matchPage fits this
   * shape and nothing below it is read. Its channelId and matchId arguments are bound to the
   * operation variables of the same names and resolved when the query runs; Apollo's cache keys a
   * field by its argument values, so pages for different match ids are stored separately.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "matchPage",
        type = MatchPage.type
      )
      .arguments(listOf(
        CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(),
        CompiledArgument.Builder("matchId", CompiledVariable("matchId")).build()
      ))
      .selections(__matchPage)
      .build()
  )
}
