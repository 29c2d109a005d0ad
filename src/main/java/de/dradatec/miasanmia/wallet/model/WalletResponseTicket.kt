package de.dradatec.miasanmia.wallet.model

/**
 * A downloaded ticket file as the ticketing REST API sends it: the file name and its bytes in
 * Base64 (a wallet pass for download/mobile, a PDF for download/pdf).
 */
data class WalletResponseTicket(
    val name: String,
    val data: String
)
