package de.dradatec.miasanmia.wallet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Live data of one mobile ticket, as the ticketing REST API returns it for
 * v1/ticket/{sourceid}/{ticketid}. The JSON key "receiver" fills receivr; actions and states
 * hold the server's action and state names.
 */
data class WalletResponseData (
    val ticketId: Long,
    val seasonTicketId: String,
    val actions: List<String>,
    val sourceId: Int,
    val name: String,
    val owner: String,
    val parkingUrl: String?,
    @SerializedName("receiver") val receivr: Recvr?,
    val states: List<String>,
    val tickets: List<Ticket>,
    val type: String,
    val bulkSingleType: String,
    val cartId: String,
    val serialNumber: String,
    val season: Season,
    val seat: Seat,
    val price: Price,
    val validity: String,
    val match: Match,
    val location: Location,
    val competitions: List<String>,
    val sponsorLogoUrl: String,
    val note: String,
    val classification: String
): Serializable
