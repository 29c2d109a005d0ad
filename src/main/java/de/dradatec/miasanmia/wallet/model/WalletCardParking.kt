/*
 * Models a parking ticket card in the wallet, adding match, vehicle and payment details to the
 * shared WalletCard fields it overrides. Through @SerializedName, Gson reads the older JSON keys
 * game, price and receiptNo into separate legacy fields.
 */
package de.dradatec.miasanmia.wallet.model

import com.google.gson.annotations.SerializedName

/**
 * Only type has no default, so it is the one argument every construction must pass.
 */
data class WalletCardParking(
    override var id: Long = 0,
    override var type: TicketType,
    var amount: Double = 0.0,
    var fullName: String = "",
    override var date: String = "",
    var teams: String = "",
    var season: String = "",
    var matchDay: String = "",
    var competition: String = "",
    var licensePlate: String = "",
    var currency: String = "",
    var purchaseDate: String = "",
    override var anonymousAcquired: Boolean = false,

    // Back compatibility
    @SerializedName("game")
    var legacyGame: String = "",
    @SerializedName("price")
    var legacyPrice: Double = 0.0,
    @SerializedName("receiptNo")
    var legacyReceiptNo: Long = 0L
) : WalletCard() {
    companion object {
        /**
         * Builds a sample card with preset values; id, purchaseDate and the legacy fields keep
         * their defaults.
         */
        fun empty(): WalletCardParking{
            return WalletCardParking(
                type = TicketType.PARKING,
                amount = 100.00,
                fullName = "Saison 24/25 - Audi Cup - Tag 1",
                date = "21.07.-22.07.2024",
                teams = "Tag 1",
                season = "Saison 24/25",
                matchDay = "FCB vs. TSG",
                competition = "Audi Cup",
                licensePlate = "LS-ÖD29",
                currency = "EUR"
            )
        }
    }
}
