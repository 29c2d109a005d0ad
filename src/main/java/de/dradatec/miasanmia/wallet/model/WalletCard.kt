/*
 * Abstract base declaring a card's mutable id, type, date and anonymousAcquired flag.
 */
package de.dradatec.miasanmia.wallet.model

abstract class WalletCard {
    abstract var id: Long
    abstract var type: TicketType
    abstract var date: String
    abstract var anonymousAcquired: Boolean
}
