/*
 * Defines the Apollo Kotlin query that fetches wallet entries for a channel, filtered by ticket
 * types, together with the typed shape of its response. The constructor values supply the
 * $channelId and $ticketTypes variables, which serializeVariables writes through the variables
 * adapter. The nested data classes mirror OPERATION_DOCUMENT: Data holds a list of Wallet entries,
 * and each entry carries __typename plus one nullable property per inline fragment. adapter() and
 * rootField() give Apollo the response adapter and the selection tree that map the JSON onto these
 * classes.
 */
package de.dradatec.miasanmia.wallet

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import de.dradatec.miasanmia.type.AppWalletTicketTyp
import de.dradatec.miasanmia.wallet.adapter.Wallet2023Query_ResponseAdapter
import de.dradatec.miasanmia.wallet.adapter.Wallet2023Query_VariablesAdapter
import de.dradatec.miasanmia.wallet.fragment.MobileTicketFields
import de.dradatec.miasanmia.wallet.selections.Wallet2023QuerySelections

/**
 * Both properties are non-null to match the String! and [AppWalletTicketTyp!]! variable types, so
 * a null ticket type cannot be put in the list, though an empty list still type-checks.
 */
data class Wallet2023Query(
  val channelId: String,
  val ticketTypes: List<AppWalletTicketTyp>,
) : Query<Wallet2023Query.Data> {
  data class Data(
    val wallet: List<Wallet>,
  ) : Query.Data

  /**
   * Each on* property mirrors one `... on` fragment of OPERATION_DOCUMENT, and __typename names
   * the concrete type the server returned, so callers should check which property is non-null
   * rather than assume one.
   */
  data class Wallet(
    val __typename: String,
    val onParkingTicket: OnParkingTicket?,
    val onMemberCard: OnMemberCard?,
    val onMobileTicket: OnMobileTicket?,
    val onMobileOrder: OnMobileOrder?,
    val onEmployeeCard: OnEmployeeCard?,
  )

  /**
   * The document also selects a field named id on MemberCard and MobileOrder with a different
   * type; GraphQL rejects such same-named fields of differing type in one selection, which is why
   * those two are aliased and this Int id keeps the plain name.
   */
  data class OnParkingTicket(
    val id: Int,
    val spieltag: Spieltag,
    val kfz: Kfz,
    val zustand: String,
    val betrag: Double,
  )

  /**
   * mcID is the MemberCard id under its alias; birthDate, entryDate and the Season dates are typed
   * Any, so their runtime type must be checked before use.
   */
  data class OnMemberCard(
    val mcID: String,
    val memberNumber: String,
    val position: String?,
    val firstName: String?,
    val lastName: String?,
    val academicTitle: String?,
    val birthDate: Any,
    val entryDate: Any,
    val season: Season?,
    val qrCode: String?,
    val imageUrl: String?,
  )

  /**
   * __typename is selected here because the document spreads MobileTicketFields, and the spread's
   * fields are held in mobileTicketFields rather than flattened; each nested Ticket repeats the
   * same pattern.
   */
  data class OnMobileTicket(
    val __typename: String,
    val tickets: List<Ticket?>?,
    val mobileTicketFields: MobileTicketFields,
  )

  /**
   * Only uuid is guaranteed; moID is the aliased id, and every list may be null or contain null
   * elements.
   */
  data class OnMobileOrder(
    val moID: String?,
    val uuid: String,
    val orderDate: Any?,
    val status: String?,
    val pickupId: String?,
    val currency: String?,
    val totalAmount: Double?,
    val location: Location?,
    val event: Event?,
    val items: List<Item?>?,
    val pickupLocations: List<PickupLocation?>?,
    val deliveryDetails: List<DeliveryDetail?>?,
  )

  data class OnEmployeeCard(
    val bpid: String,
    val firstName: String?,
    val lastName: String?,
    val academicTitle: String?,
    val qrCode: String?,
    val imageUrl: String?,
    val expiresIn: Double?,
  )

  data class Spieltag(
    val name: String,
    val nameDatum: String,
    val nameSaison: String,
    val nameWettbewerb: String,
    val nameSpieltagNummer: String,
    val nameMannschaften: String,
  )

  data class Kfz(
    val kennzeichen: String,
  )

  data class Season(
    val seasonName: String?,
    val startDate: Any,
    val endDate: Any,
  )

  data class Ticket(
    val __typename: String,
    val mobileTicketFields: MobileTicketFields,
  )

  data class Location(
    val description: String?,
    val supportedDeliveryType: String?,
  )

  data class Event(
    val name: String?,
    val orderEnd: Any?,
    val start: Any,
  )

  data class Item(
    val description: String?,
    val price: Double?,
    val quantity: Double?,
    val subItems: List<SubItem?>?,
  )

  data class PickupLocation(
    val name: String?,
  )

  data class DeliveryDetail(
    val id: String?,
    val name: String?,
    val value: String?,
  )

  data class SubItem(
    val description: String?,
    val price: Double?,
    val quantity: Double?,
  )

  companion object {
    // id() returns this fixed value unchanged.
    const val OPERATION_ID: String =
        "513c32deadaeca564126e527166a1c40cd49324abaf53c9d46889cd9d0619b54"

    // A getter, so the string is rebuilt on each access; ${'$'} produces a literal dollar sign, so
    // the text reads $channelId rather than interpolating a Kotlin variable.
    val OPERATION_DOCUMENT: String
      get() =
        "query Wallet2023(${'$'}channelId: String!, ${'$'}ticketTypes: [AppWalletTicketTyp!]!) { wallet(channelId: ${'$'}channelId, ticketTypes: ${'$'}ticketTypes) { __typename ... on ParkingTicket { id spieltag { name nameDatum nameSaison nameWettbewerb nameSpieltagNummer nameMannschaften } kfz { kennzeichen } zustand betrag } ... on MemberCard { mcID: id memberNumber position firstName lastName academicTitle birthDate entryDate season { seasonName startDate endDate } qrCode imageUrl } ... on MobileTicket { __typename ...MobileTicketFields tickets { __typename ...MobileTicketFields } } ... on MobileOrder { moID: id uuid orderDate status pickupId currency totalAmount location { description supportedDeliveryType } event { name orderEnd start } items { description price quantity subItems { description price quantity } } pickupLocations { name } deliveryDetails { id name value } } ... on EmployeeCard { bpid firstName lastName academicTitle qrCode imageUrl expiresIn } } }  fragment MobileTicketTeam on MobileTicketTeam { logoUrl name }  fragment MobileTicketFields on MobileTicket { ticketId ticketIdExternal serialNumber sourceId type classification name sponsorLogoUrl backgroundLogoUrl accreditationData { securityOptions { id name } } owner { firstName lastName } season { seasonId logoUrl name timeFrom timeTo } seat { block row number vipInfo core sector blockCategory blockType } price { category level categoryCharacteristic } receiver { name mail mailInvitation } states actions match { eventId matchId timeFrom timeTo event homeTeam { __typename ...MobileTicketTeam } awayTeam { __typename ...MobileTicketTeam } } tickets { ticketId serialNumber sourceId type classification name sponsorLogoUrl season { seasonId logoUrl name timeFrom timeTo } seat { block row number vipInfo core sector blockCategory blockType } price { category level categoryCharacteristic } receiver { name mail mailInvitation } states actions match { eventId matchId timeFrom timeTo event homeTeam { __typename ...MobileTicketTeam } awayTeam { __typename ...MobileTicketTeam } } } competitions }"

    const val OPERATION_NAME: String = "Wallet2023"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = Wallet2023Query_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data" of the schema's Query type, with the selection tree from
   * Wallet2023QuerySelections.__root describing the shape of the response.
   */
  override fun rootField(): CompiledField =
        CompiledField.Builder(
      name = "data",
    type = de.dradatec.miasanmia.type.Query.type
    ).selections(Wallet2023QuerySelections.__root).build()

  /**
   * Passes this query instance, which carries channelId and ticketTypes, to the variables adapter
   * that writes them to the JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    Wallet2023Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }
}
