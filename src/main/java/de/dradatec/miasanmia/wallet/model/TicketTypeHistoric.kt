/*
 * Two historic ticket categories, ALL and SEASON, following TicketType's nameId and display
 * pattern.
 */
package de.dradatec.miasanmia.wallet.model

import java.util.Locale

enum class TicketTypeHistoric (
    var nameId: String,
    val display: String
): TicketTypeInterface {

    ALL("All", "Alle"),
    SEASON("SeasonTicket", "Dauerkarten");

    override fun display(): String {
        return display
    }

    override fun nameId(): String {
        return nameId
    }

    fun getName(): String {
        return nameId
    }

    companion object {

        /**
         * Case-insensitive lookup by nameId that never fails: only a case variant of
         * "SeasonTicket" yields SEASON, and anything else, e.g. "" or "Parking", gives ALL.
         */
        fun saveValueFromType(desc: String): TicketTypeHistoric {
            return when(desc.lowercase(Locale.ROOT)) {
                ALL.getName().lowercase(Locale.ROOT) -> ALL
                SEASON.getName().lowercase(Locale.ROOT) -> SEASON
                else -> ALL
            }
        }
    }
}
