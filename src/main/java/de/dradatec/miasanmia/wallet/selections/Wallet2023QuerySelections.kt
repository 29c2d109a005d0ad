/*
 * Describes, for the Apollo runtime, the shape of the wallet query: which fields are requested,
 * their GraphQL types and nullability, and how nested objects and type-specific fragments fit
 * together. Only __root is public; it holds the wallet field, whose selections point to __wallet,
 * which branches by __typename into one list per concrete wallet type, and those lists point to
 * lists for their nested objects. Each list is a private val of the object, and Kotlin initializes
 * these in the order they are written, so a child list must be declared above every list that
 * references it, or the parent would capture null.
 */
package de.dradatec.miasanmia.wallet.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import de.dradatec.miasanmia.type.AppWalletTicket
import de.dradatec.miasanmia.type.DateTime
import de.dradatec.miasanmia.type.GraphQLFloat
import de.dradatec.miasanmia.type.GraphQLID
import de.dradatec.miasanmia.type.GraphQLInt
import de.dradatec.miasanmia.type.GraphQLString
import de.dradatec.miasanmia.type.MemberCardSeason
import de.dradatec.miasanmia.type.MobileOrderDeliveryDetail
import de.dradatec.miasanmia.type.MobileOrderEvent
import de.dradatec.miasanmia.type.MobileOrderItem
import de.dradatec.miasanmia.type.MobileOrderLocation
import de.dradatec.miasanmia.type.MobileOrderPickupLocation
import de.dradatec.miasanmia.type.MobileOrderSubItem
import de.dradatec.miasanmia.type.MobileTicket
import de.dradatec.miasanmia.type.ParkingTicketKfz
import de.dradatec.miasanmia.type.ParkingTicketSpieltag
import de.dradatec.miasanmia.wallet.fragment.selections.MobileTicketFieldsSelections

// ⚠️ This is a generated file, do not modify it ⚠️

object Wallet2023QuerySelections {
  /**
   * Match-day data for a parking ticket; all six strings are non-null, so the response must carry
   * every one of them whenever spieltag is present.
   */
  private val __spieltag: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameDatum",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameSaison",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameWettbewerb",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameSpieltagNummer",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nameMannschaften",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Vehicle selection for a parking ticket, reduced to the single non-null plate field.
   */
  private val __kfz: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kennzeichen",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields read only when __typename is ParkingTicket. Here id is a non-null Int, while the other
   * branches read id as a String, which is why those branches alias it. The nested spieltag and
   * kfz objects are both non-null and reuse the two lists above.
   */
  private val __onParkingTicket: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "spieltag",
      type = ParkingTicketSpieltag.type.notNull()
    ).selections(__spieltag).build(),
    CompiledField.Builder(
      name = "kfz",
      type = ParkingTicketKfz.type.notNull()
    ).selections(__kfz).build(),
    CompiledField.Builder(
      name = "zustand",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "betrag",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Season of a member card. The season object and seasonName may be null, but once a season is
   * present, both startDate and endDate must be present.
   */
  private val __season: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seasonName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * Fields read only when __typename is MemberCard. Its String id is aliased to mcID, so its
   * response key does not collide with the Int id of the ParkingTicket branch in the same wallet
   * selection, because GraphQL requires fields that share a response key to have the same shape.
   */
  private val __onMemberCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).alias("mcID").build(),
    CompiledField.Builder(
      name = "memberNumber",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "academicTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "birthDate",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "entryDate",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "season",
      type = MemberCardSeason.type
    ).selections(__season).build(),
    CompiledField.Builder(
      name = "qrCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selection for each entry of a mobile ticket's tickets list: the type name plus the shared
   * MobileTicket fragment fields. It has no tickets field of its own, so nesting stops one level
   * deep.
   */
  private val __tickets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MobileTicket",
      possibleTypes = listOf("MobileTicket")
    ).selections(MobileTicketFieldsSelections.__root).build()
  )

  /**
   * Fields read only when __typename is MobileTicket. The shared fragment is applied to the item
   * itself, and again, through __tickets, to every entry of its optional tickets list; both the
   * list and its entries may be null.
   */
  private val __onMobileTicket: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MobileTicket",
      possibleTypes = listOf("MobileTicket")
    ).selections(MobileTicketFieldsSelections.__root).build(),
    CompiledField.Builder(
      name = "tickets",
      type = MobileTicket.type.list()
    ).selections(__tickets).build()
  )

  /**
   * Order location; both strings are optional.
   */
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "supportedDeliveryType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Event an order belongs to. Only start is non-null; name and orderEnd may be absent.
   */
  private val __event: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "orderEnd",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "start",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * Sub-positions of an order item. They have the same three optional scalars as __items but no
   * further nesting; quantity is requested as a Float, not an Int.
   */
  private val __subItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Order line items: the same optional scalars as __subItems plus a nullable list of sub-items.
   * This gives an order at most two levels of line items.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "subItems",
      type = MobileOrderSubItem.type.list()
    ).selections(__subItems).build()
  )

  /**
   * Pickup location entries; only the optional name is requested.
   */
  private val __pickupLocations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Delivery detail entries: optional id, name and value strings.
   */
  private val __deliveryDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields read only when __typename is MobileOrder. Its nullable String id is aliased to moID,
   * for the same response-key reason as mcID. The non-null uuid is the one identifier the response
   * must always include. Every other scalar, nested object and list here may be null.
   */
  private val __onMobileOrder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).alias("moID").build(),
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "orderDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pickupId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "totalAmount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = MobileOrderLocation.type
    ).selections(__location).build(),
    CompiledField.Builder(
      name = "event",
      type = MobileOrderEvent.type
    ).selections(__event).build(),
    CompiledField.Builder(
      name = "items",
      type = MobileOrderItem.type.list()
    ).selections(__items).build(),
    CompiledField.Builder(
      name = "pickupLocations",
      type = MobileOrderPickupLocation.type.list()
    ).selections(__pickupLocations).build(),
    CompiledField.Builder(
      name = "deliveryDetails",
      type = MobileOrderDeliveryDetail.type.list()
    ).selections(__deliveryDetails).build()
  )

  /**
   * Fields read only when __typename is EmployeeCard. bpid is the one non-null field; it does not
   * request an id, so no alias is needed.
   */
  private val __onEmployeeCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bpid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "academicTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "qrCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expiresIn",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Selections applied to every wallet entry. __typename comes first and is non-null, because it
   * decides which of the five inline fragments applies. Each fragment lists exactly one possible
   * type, so an entry of any other type only yields its __typename.
   */
  private val __wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ParkingTicket",
      possibleTypes = listOf("ParkingTicket")
    ).selections(__onParkingTicket).build(),
    CompiledFragment.Builder(
      typeCondition = "MemberCard",
      possibleTypes = listOf("MemberCard")
    ).selections(__onMemberCard).build(),
    CompiledFragment.Builder(
      typeCondition = "MobileTicket",
      possibleTypes = listOf("MobileTicket")
    ).selections(__onMobileTicket).build(),
    CompiledFragment.Builder(
      typeCondition = "MobileOrder",
      possibleTypes = listOf("MobileOrder")
    ).selections(__onMobileOrder).build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeeCard",
      possibleTypes = listOf("EmployeeCard")
    ).selections(__onEmployeeCard).build()
  )

  /**
   * Root of the query. wallet is a non-null list of non-null entries, so neither the list nor any
   * element may be null. Its channelId and ticketTypes arguments are not fixed here; they are
   * bound by name to the operation variables of the same names when the request is built.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "wallet",
      type = AppWalletTicket.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "channelId",
        value = CompiledVariable("channelId")
      ).build(),
      CompiledArgument.Builder(
        name = "ticketTypes",
        value = CompiledVariable("ticketTypes")
      ).build()
    )).selections(__wallet).build()
  )
}
