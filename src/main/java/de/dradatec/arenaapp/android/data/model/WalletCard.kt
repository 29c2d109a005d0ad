/*
 * Holds the details of one ticket kept in the wallet as mutable, Serializable fields.
 */
package de.dradatec.arenaapp.android.data.model

import java.io.Serializable

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class WalletCard(
    var game: String = "",
    var price : Double = .0,
    var currency : String = "",
    var date : String = "",
    var purchaseDate: String = "",
    var ticketType : String = "",
    var licensePlate : String = "",
    var receiptNo : Long = 0,
    var teams: String = "",
    var season: String = "",
    var competition: String = ""
) : Serializable
