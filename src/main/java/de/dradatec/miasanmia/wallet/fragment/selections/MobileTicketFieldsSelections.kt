/*
 * Describes, as Apollo compiled selections, the whole field tree asked for on a mobile ticket, so
 * Apollo's runtime can walk response data field by field without the query text. The public __root
 * list holds the top-level fields, and each object-typed field points to one of the private lists
 * declared above it for its own children. The team fields pull in
 * MobileTicketTeamSelections.__root through an inline fragment. The nested tickets field uses a
 * smaller field set with its own copies of the season, seat, price, receiver and match lists.
 * Object properties initialize from top to bottom, so each child list must be declared before any
 * list that references it, or the parent would capture null.
 */
package de.dradatec.miasanmia.wallet.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MobileOrderPCCharacteristic
import de.dradatec.miasanmia.type.MobileTicket
import de.dradatec.miasanmia.type.MobileTicketAccreditation
import de.dradatec.miasanmia.type.MobileTicketAccreditationSecurityOptions
import de.dradatec.miasanmia.type.MobileTicketAction
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketCompetition
import de.dradatec.miasanmia.type.MobileTicketMatch
import de.dradatec.miasanmia.type.MobileTicketOwner
import de.dradatec.miasanmia.type.MobileTicketPrice
import de.dradatec.miasanmia.type.MobileTicketReceiver
import de.dradatec.miasanmia.type.MobileTicketSeason
import de.dradatec.miasanmia.type.MobileTicketSeat
import de.dradatec.miasanmia.type.MobileTicketState
import de.dradatec.miasanmia.type.MobileTicketTeam
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.type.MobileTicketingBlockType

/**
 * Being a singleton, the object builds every list once, on first access, and the same instances
 * are then shared by all readers.
 */
object MobileTicketFieldsSelections {
  /**
   * Children of each accreditation security option: id and name are both nullable, since neither
   * is wrapped in notNull().
   */
  private val securityOptions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Wraps securityOptions as a list field; with list() and no notNull(), the list itself and each
   * element in it may be null.
   */
  private val accreditationData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "securityOptions",
          type = MobileTicketAccreditationSecurityOptions.type.list()
      ).selections(securityOptions).build()
  )

  /**
   * Owner children for the top-level ticket; both name parts are nullable strings.
   */
  private val owner: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Season children for the top-level ticket: timeFrom and timeTo are the only non-null members,
   * and the id, logo and name may be null.
   */
  private val season: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "seasonId",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "logoUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "timeFrom",
          type = DateTime.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "timeTo",
          type = DateTime.type.notNull()
      ).build()
  )

  /**
   * Seat children for the top-level ticket; every field is nullable, and blockType uses the
   * MobileTicketingBlockType schema type rather than a plain string.
   */
  private val seat: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "block",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "row",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "number",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "vipInfo",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "core",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "sector",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "blockCategory",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "blockType",
          type = MobileTicketingBlockType.type
      ).build()
  )

  /**
   * Price children for the top-level ticket; categoryCharacteristic is typed as
   * MobileOrderPCCharacteristic, and all three fields may be null.
   */
  private val price: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "category",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "level",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "categoryCharacteristic",
          type = MobileOrderPCCharacteristic.type
      ).build()
  )

  /**
   * Receiver children for the top-level ticket, all nullable strings.
   */
  private val receiver: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "mail",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "mailInvitation",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Team children use an inline fragment: the non-null __typename is selected next to it so the
   * runtime can check the concrete type. The fields from MobileTicketTeamSelections.__root apply
   * when that type is MobileTicketTeam, the only entry in possibleTypes.
   */
  private val homeTeam: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "MobileTicketTeam",
          possibleTypes = listOf("MobileTicketTeam")
      ).selections(
          selections = MobileTicketTeamSelections.__root
      ).build()
  )

  /**
   * Same content as homeTeam, kept as a separate list so that the awayTeam field has its own
   * selection set.
   */
  private val awayTeam: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "MobileTicketTeam",
          possibleTypes = listOf("MobileTicketTeam")
      ).selections(
          selections = MobileTicketTeamSelections.__root
      ).build()
  )

  /**
   * Match children for the top-level ticket. homeTeam and awayTeam point at the two team lists
   * above, which therefore have to be initialized first; only timeFrom and timeTo are non-null.
   */
  private val match: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "eventId",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "matchId",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "timeFrom",
          type = DateTime.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "timeTo",
          type = DateTime.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "event",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "homeTeam",
          type = MobileTicketTeam.type
      ).selections(homeTeam).build(),
      CompiledField.Builder(
          name = "awayTeam",
          type = MobileTicketTeam.type
      ).selections(awayTeam).build()
  )

  /**
   * From here through ticketMatch, each list repeats one of the top-level child lists for use
   * under the nested tickets field. Editing one copy leaves the other path unchanged, so both must
   * be kept in step by hand if both paths should ask for the same fields.
   */
  private val matchSeason: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "seasonId",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "logoUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "timeFrom",
          type = DateTime.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "timeTo",
          type = DateTime.type.notNull()
      ).build()
  )

  /**
   * Seat children for each nested ticket, matching the top-level seat list field for field,
   * including the nullable blockType.
   */
  private val matchSeat: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "block",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "row",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "number",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "vipInfo",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "core",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "sector",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "blockCategory",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "blockType",
          type = MobileTicketingBlockType.type
      ).build()
  )

  /**
   * Price children for each nested ticket, identical to the top-level price list.
   */
  private val matchPrice: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "category",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "level",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "categoryCharacteristic",
          type = MobileOrderPCCharacteristic.type
      ).build()
  )

  /**
   * Receiver children for each nested ticket, identical to the top-level receiver list.
   */
  private val matchReceiver: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "mail",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "mailInvitation",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Home team selection under a nested ticket's match: the same __typename check and
   * MobileTicketTeam fragment used at the top level.
   */
  private val matchHomeTeam: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "MobileTicketTeam",
          possibleTypes = listOf("MobileTicketTeam")
      ).selections(
          selections = MobileTicketTeamSelections.__root
      ).build()
  )

  /**
   * Away team counterpart of matchHomeTeam; it also reuses MobileTicketTeamSelections.__root for
   * its fragment fields.
   */
  private val matchAwayTeam: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "MobileTicketTeam",
          possibleTypes = listOf("MobileTicketTeam")
      ).selections(
          selections = MobileTicketTeamSelections.__root
      ).build()
  )

  /**
   * Match children for nested tickets. The field list is the same as match, but it is wired to
   * matchHomeTeam and matchAwayTeam, which must be declared above it.
   */
  private val ticketMatch: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "eventId",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "matchId",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "timeFrom",
          type = DateTime.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "timeTo",
          type = DateTime.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "event",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "homeTeam",
          type = MobileTicketTeam.type
      ).selections(matchHomeTeam).build(),
      CompiledField.Builder(
          name = "awayTeam",
          type = MobileTicketTeam.type
      ).selections(matchAwayTeam).build()
  )

  /**
   * Children of each entry in the nested tickets list, a subset of __root. It leaves out
   * ticketIdExternal, backgroundLogoUrl, accreditationData, owner, competitions and any further
   * tickets field, so the tree stops one level down instead of recursing. ticketId, sourceId and
   * type stay non-null, as at the top level.
   */
  private val tickets: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "ticketId",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "serialNumber",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "sourceId",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = MobileTicketType.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "classification",
          type = MobileTicketClassification.type
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "sponsorLogoUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "season",
          type = MobileTicketSeason.type
      ).selections(matchSeason).build(),
      CompiledField.Builder(
          name = "seat",
          type = MobileTicketSeat.type
      ).selections(matchSeat).build(),
      CompiledField.Builder(
          name = "price",
          type = MobileTicketPrice.type
      ).selections(matchPrice).build(),
      CompiledField.Builder(
          name = "receiver",
          type = MobileTicketReceiver.type
      ).selections(matchReceiver).build(),
      CompiledField.Builder(
          name = "states",
          type = MobileTicketState.type.list()
      ).build(),
      CompiledField.Builder(
          name = "actions",
          type = MobileTicketAction.type.list()
      ).build(),
      CompiledField.Builder(
          name = "match",
          type = MobileTicketMatch.type
      ).selections(ticketMatch).build()
  )

  /**
   * Top-level ticket fields, read in the order listed. ticketId, sourceId and type are the only
   * non-null ones, and states, actions and competitions are nullable lists registered without
   * child selections. It is declared last because it references every private list above.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "ticketId",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "ticketIdExternal",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "serialNumber",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "sourceId",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = MobileTicketType.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "classification",
          type = MobileTicketClassification.type
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "sponsorLogoUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "backgroundLogoUrl",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "accreditationData",
          type = MobileTicketAccreditation.type
      ).selections(accreditationData).build(),
      CompiledField.Builder(
          name = "owner",
          type = MobileTicketOwner.type
      ).selections(owner).build(),
      CompiledField.Builder(
          name = "season",
          type = MobileTicketSeason.type
      ).selections(season).build(),
      CompiledField.Builder(
          name = "seat",
          type = MobileTicketSeat.type
      ).selections(seat).build(),
      CompiledField.Builder(
          name = "price",
          type = MobileTicketPrice.type
      ).selections(price).build(),
      CompiledField.Builder(
          name = "receiver",
          type = MobileTicketReceiver.type
      ).selections(receiver).build(),
      CompiledField.Builder(
          name = "states",
          type = MobileTicketState.type.list()
      ).build(),
      CompiledField.Builder(
          name = "actions",
          type = MobileTicketAction.type.list()
      ).build(),
      CompiledField.Builder(
          name = "match",
          type = MobileTicketMatch.type
      ).selections(match).build(),
      CompiledField.Builder(
          name = "tickets",
          type = MobileTicket.type.list()
      ).selections(tickets).build(),
      CompiledField.Builder(
          name = "competitions",
          type = MobileTicketCompetition.type.list()
      ).build()
  )
}
