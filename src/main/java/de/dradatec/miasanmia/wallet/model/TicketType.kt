/*
 * Enumerates the wallet ticket types, each with a nameId and a German display label that it
 * exposes through TicketTypeInterface; the companion maps incoming name strings back to constants
 * and falls back to UNKNOWN.
 */
package de.dradatec.miasanmia.wallet.model

import java.util.Locale

/**
 * nameId is a var, so reassigning it at runtime changes what saveValueFromType matches.
 */
enum class TicketType (
    var nameId: String,
    val display: String
): TicketTypeInterface {

    PARKING("ParkingTicket", "Parktickets"),
    MOBILE("MobileTicket", "Mobile Ticket"),
    MOBILEORDER("MobileOrder", "Bestellungen"),
    MEMBERCARD("MemberCard", "Mitgliedsausweis"),
    EMPLOYEECARD("EmployeeCard", "Mitarbeiterausweis"),
    UNKNOWN("Unknown", "Unbekannt");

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
         * Matches against each constant's nameId, with both sides lowercased under Locale.ROOT so
         * the result does not depend on the device locale; e.g. "MOBILEORDER" gives MOBILEORDER,
         * while an empty or unmatched string reaches the UNKNOWN return.
         */
        fun saveValueFromType(desc: String): TicketType {
            when(desc.lowercase(Locale.ROOT)) {
                PARKING.getName().lowercase(Locale.ROOT) -> return PARKING
                MOBILE.getName().lowercase(Locale.ROOT) -> return MOBILE
                MOBILEORDER.getName().lowercase(Locale.ROOT) -> return MOBILEORDER
                MEMBERCARD.getName().lowercase(Locale.ROOT) -> return MEMBERCARD
                EMPLOYEECARD.getName().lowercase(Locale.ROOT) -> return EMPLOYEECARD
            }
            return UNKNOWN
        }
    }
}
