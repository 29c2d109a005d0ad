/*
 * Ticket record for Gson and Java serialization; Gson fills receivr from the JSON key "receiver",
 * and Java serialization needs Match and Recvr to be serializable too.
 */
package de.dradatec.miasanmia.wallet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Ticket(
    val ticketId: Long,
    val name: String,
    val seasonTicketId: Int,
    val match: Match,
    val states: List<String>,
    val actions: List<String>,
    val sponsorLogoUrl: String,
    @SerializedName("receiver") val receivr: Recvr
): Serializable
