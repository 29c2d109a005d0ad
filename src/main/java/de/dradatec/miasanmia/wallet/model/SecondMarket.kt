/*
 * Holds an attribute defaulting to TICKET_MARKET, a modify mode and ticket ids, so SecondMarket()
 * builds with no arguments.
 */
package de.dradatec.miasanmia.wallet.model

data class SecondMarket (
    val attribute: String = "TICKET_MARKET",
    val modifyMode: String = "",
    val ticketIdList: List<Long> = listOf()
)
