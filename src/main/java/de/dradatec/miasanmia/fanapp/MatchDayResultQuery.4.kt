package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Query

// This excerpt shows part 4 of 8 of the class MatchDayResultQuery. It holds nested data
// holders for logo URLs, match records and match-day key/value pairs.
// Used here, declared in other parts:
//   class Away1
//   class Goal1
//   class Home1
//   class Kickoff1
//   class Kickoff2
//   class MatchState1
//   class MatchState2
//   class RelatedMatch
//   class SelectedData1
//   class SelectedData2
//   class TicketLink
class MatchDayResultQuery : Query<MatchDayResultQuery.Data> {
  /**
   * Logo2 to Logo5 share one shape but are separate types, so one cannot stand in for another. url
   * is typed Any, so callers must check its runtime type before use.
   */
  data class Logo2(
    val url: Any,
  )

  data class Logo3(
    val url: Any,
  )

  data class Logo4(
    val url: Any,
  )

  data class Logo5(
    val url: Any,
  )

  /**
   * home and away may be null, so readers must handle a missing side. The list fields are never
   * null but may be empty.
   */
  data class Match(
    val id: String,
    val kickoff: Kickoff1,
    val stadium: String?,
    val attendance: Int?,
    val home: Home1?,
    val away: Away1?,
    val ticketLinks: List<TicketLink>,
    val selectedData: SelectedData1,
    val tvBroadcasts: List<String>,
    val goals: List<Goal1>,
    val matchState: MatchState1,
    val relatedMatches: List<RelatedMatch>,
  )

  data class Match1(
    val id: String,
    val matchState: MatchState2,
    val kickoff: Kickoff2,
    val selectedData: SelectedData2,
  )

  data class MatchDayData(
    val key: String,
    val value: String,
  )

  data class MatchDayData1(
    val key: String,
    val value: String,
  )
}
