package de.dradatec.miasanmia.fanapp

import com.apollographql.apollo3.api.Query
import de.dradatec.miasanmia.type.MemberType
import de.dradatec.miasanmia.type.RelatedMatchType

class MatchDayResultQuery : Query<MatchDayResultQuery.Data> {
  data class OnMatchDay(
    val foreignMatches: List<ForeignMatch>,
  )

  /**
   * Only name and memberType are non-null; every other field may be absent.
   */
  data class Player(
    val playerId: String?,
    val name: String,
    val knownName: String?,
    val shirtNumber: String?,
    val headShot: HeadShot?,
    val position: Position?,
    val teamId: String?,
    val memberType: MemberType,
    val link: Link?,
  )

  /**
   * Same fields as Player but a distinct type with its own HeadShot1, Position1 and Link1, so one
   * cannot stand in for the other.
   */
  data class Player1(
    val playerId: String?,
    val name: String,
    val knownName: String?,
    val shirtNumber: String?,
    val headShot: HeadShot1?,
    val position: Position1?,
    val teamId: String?,
    val memberType: MemberType,
    val link: Link1?,
  )

  data class Position(
    val positionKey: String,
    val positionName: String,
  )

  data class Position1(
    val positionKey: String,
    val positionName: String,
  )

  data class RelatedMatch(
    val relatedMatchType: RelatedMatchType,
    val match: Match1,
  )
}
