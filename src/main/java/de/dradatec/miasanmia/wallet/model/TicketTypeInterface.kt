/*
 * Lets wallet code read any ticket type's display text and name id.
 */
package de.dradatec.miasanmia.wallet.model

/**
 * Common view of the wallet's ticket type enums (TicketType, TicketTypeHistoric).
 */
interface TicketTypeInterface {
    fun display(): String
    fun nameId(): String
}
