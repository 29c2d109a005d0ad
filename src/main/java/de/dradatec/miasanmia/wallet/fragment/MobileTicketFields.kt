/*
 * Holds one parsed result of a GraphQL fragment about a mobile ticket as immutable data classes
 * that implement Apollo's Fragment.Data. The outer class carries the ticket's own fields. Its
 * tickets list repeats a reduced set of those fields for each entry, using the nested types whose
 * names end in 1. Nested objects are reached only through these properties, and most levels are
 * nullable, so readers must check each step.
 */
package de.dradatec.miasanmia.wallet.fragment

import com.apollographql.apollo3.api.Fragment
import de.dradatec.miasanmia.type.MobileOrderPCCharacteristic
import de.dradatec.miasanmia.type.MobileTicketAction
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketCompetition
import de.dradatec.miasanmia.type.MobileTicketState
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.type.MobileTicketingBlockType

/**
 * ticketId, sourceId and type are the only non-null fields at this level. Every other field may be
 * null, and so may each element of states, actions, tickets and competitions.
 */
data class MobileTicketFields(
  val ticketId: Int,
  val ticketIdExternal: String?,
  val serialNumber: String?,
  val sourceId: Int,
  val type: MobileTicketType,
  val classification: MobileTicketClassification?,
  val name: String?,
  val sponsorLogoUrl: String?,
  val backgroundLogoUrl: String?,
  val accreditationData: AccreditationData?,
  val owner: Owner?,
  val season: Season?,
  val seat: Seat?,
  val price: Price?,
  val receiver: Receiver?,
  val states: List<MobileTicketState?>?,
  val actions: List<MobileTicketAction?>?,
  val match: Match?,
  val tickets: List<Ticket?>?,
  val competitions: List<MobileTicketCompetition?>?
) : Fragment.Data {
  /**
   * timeFrom and timeTo are typed Any, so readers must cast them to whatever value the parser
   * supplies.
   */
  data class Season(
    val seasonId: Int?,
    val logoUrl: String?,
    val name: String?,
    val timeFrom: Any,
    val timeTo: Any
  )

  /**
   * Price1 has the same fields as Price but is used only by Ticket entries, so changing one type
   * does not change the other.
   */
  data class Price1(
    val category: String?,
    val level: String?,
    val categoryCharacteristic: MobileOrderPCCharacteristic?
  )

  /**
   * Lacks ticketIdExternal, backgroundLogoUrl, accreditationData, owner, tickets and competitions,
   * so a nested entry cannot contain further tickets.
   */
  data class Ticket(
    val ticketId: Int,
    val serialNumber: String?,
    val sourceId: Int,
    val type: MobileTicketType,
    val classification: MobileTicketClassification?,
    val name: String?,
    val sponsorLogoUrl: String?,
    val season: Season1?,
    val seat: Seat1?,
    val price: Price1?,
    val receiver: Receiver1?,
    val states: List<MobileTicketState?>?,
    val actions: List<MobileTicketAction?>?,
    val match: Match1?
  )

  data class SecurityOption(
    val id: Int?,
    val name: String?
  )

  data class Price(
    val category: String?,
    val level: String?,
    val categoryCharacteristic: MobileOrderPCCharacteristic?
  )

  data class Season1(
    val seasonId: Int?,
    val logoUrl: String?,
    val name: String?,
    val timeFrom: Any,
    val timeTo: Any
  )

  /**
   * securityOptions itself and each of its elements can be null.
   */
  data class AccreditationData(
    val securityOptions: List<SecurityOption?>?
  )

  data class Owner(
    val firstName: String?,
    val lastName: String?
  )

  /**
   * __typename is non-null and stored alongside the team. HomeTeam, HomeTeam1, AwayTeam and
   * AwayTeam1 all share this shape.
   */
  data class HomeTeam(
    val __typename: String,
    val mobileTicketTeam: MobileTicketTeam
  )

  data class Receiver1(
    val name: String?,
    val mail: String?,
    val mailInvitation: String?
  )

  data class Seat1(
    val block: String?,
    val row: String?,
    val number: String?,
    val vipInfo: String?,
    val core: String?,
    val sector: String?,
    val blockCategory: String?,
    val blockType: MobileTicketingBlockType?
  )

  /**
   * Match1 mirrors Match but links to HomeTeam1 and AwayTeam1. Its timeFrom and timeTo are
   * likewise typed Any.
   */
  data class Match1(
    val eventId: String?,
    val matchId: Int?,
    val timeFrom: Any,
    val timeTo: Any,
    val event: String?,
    val homeTeam: HomeTeam1?,
    val awayTeam: AwayTeam1?
  )

  data class Seat(
    val block: String?,
    val row: String?,
    val number: String?,
    val vipInfo: String?,
    val core: String?,
    val sector: String?,
    val blockCategory: String?,
    val blockType: MobileTicketingBlockType?
  )

  data class Match(
    val eventId: String?,
    val matchId: Int?,
    val timeFrom: Any,
    val timeTo: Any,
    val event: String?,
    val homeTeam: HomeTeam?,
    val awayTeam: AwayTeam?
  )

  data class Receiver(
    val name: String?,
    val mail: String?,
    val mailInvitation: String?
  )

  data class HomeTeam1(
    val __typename: String,
    val mobileTicketTeam: MobileTicketTeam
  )

  data class AwayTeam(
    val __typename: String,
    val mobileTicketTeam: MobileTicketTeam
  )

  data class AwayTeam1(
    val __typename: String,
    val mobileTicketTeam: MobileTicketTeam
  )
}
