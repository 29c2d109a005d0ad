/*
 * Models a wallet card for a mobile ticket: shared card fields override WalletCard's, and the rest
 * hold optional ticket details from MobileTicketFields and the ticket type enums. The companion's
 * empty() builds an instance whose only set content is type MOBILE and a fixed Match.
 */
package de.dradatec.miasanmia.wallet.model

import de.dradatec.miasanmia.type.MobileTicketAction
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketCompetition
import de.dradatec.miasanmia.type.MobileTicketState
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.fragment.MobileTicketFields

/**
 * As a data class, equality, hashCode and copy cover all 24 properties. The nullable lists and
 * objects have no defaults, so callers must pass them, even as null. The last four are val and
 * change only through copy().
 */
data class WalletCardMobileTicket(
    override var id: Long = 0,
    override var type: TicketType,
    override var date: String = "",
    override var anonymousAcquired: Boolean = false,
    var mtactions: List<MobileTicketAction>?,
    var mtClassification: MobileTicketClassification?,
    var mtCompetitions: List<MobileTicketCompetition>?,
    var mtMatch: MobileTicketFields.Match?,
    var mtName: String = "",
    var mtPrice: MobileTicketFields.Price?,
    var mtReceiver: MobileTicketFields.Receiver?,
    var mtSeason: MobileTicketFields.Season?,
    var mtSeat: MobileTicketFields.Seat?,
    var mtSerialNumber: String = "",
    var mtSourceId: Int = -1,
    var mtStates: List<MobileTicketState>?,
    var mtType: MobileTicketType?,
    var sponsorLogoUrl: String = "",
    var ticketCategoryCharacteristic: String = "",
    var tickets: List<MobileTicketFields.Ticket>?,
    val backgroundLogoUrl: String = "",
    val ticketIdExternal: String = "",
    val owner: MobileTicketFields.Owner? = null,
    val accreditationData: MobileTicketFields.AccreditationData? = null,
) : WalletCard() {

    companion object {
        /**
         * Each call returns a new instance, so changing its var fields never affects another
         * caller's result.
         */
        fun empty(): WalletCardMobileTicket {
            // Arguments are positional and must follow constructor order: the fifth is mtactions,
            // the eighth (Match) is mtMatch. Reordering constructor parameters would silently
            // misplace same-typed values.
            return WalletCardMobileTicket(
                0,
                TicketType.MOBILE,
                "",
                false,
                null,
                null,
                null,
                MobileTicketFields.Match(
                    "1",
                    1,
                    "2021-08-13T19:30:00Z",
                    "2021-08-14T21:30:00Z",
                    null,
                    null,
                    null
                ),
                "",
                null,
                null,
                null,
                null,
                "",
                -1,
                null,
                null,
                "",
                "",
                null,
                "",
                "",
                null,
                null
            )
        }
    }
}
