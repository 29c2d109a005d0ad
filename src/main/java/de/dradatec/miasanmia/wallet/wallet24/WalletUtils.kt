/*
 * Decides which wallet view chips to show, and groups, names and orders wallet cards around the
 * next match day. Card dates are strings read by parseTicketDateAsOffsetDateTime, which yields
 * OffsetDateTime.MIN when it cannot parse them, so such cards never pass the isAfter(now) checks.
 * giveMeNextMatchDayTicketDateMap finds the next future date, giveMeNextMatchDayTickets2 collects
 * cards up to one day after it, and giveMeWalletBlockTickets returns the rest. createChipList uses
 * both results to drop chips, and the remaining helpers handle localized text and a first-sync
 * preference flag.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.preference.PreferenceManager
import de.dradatec.miasanmia.tools.LanguageHelper
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException

/**
 * Starts from every WalletViewMode entry and removes those the cards cannot fill; remove is a
 * no-op for an absent entry, so overlapping conditions are harmless. Unless isHistoric, seven
 * modes are dropped first. Example: a single MOBILE card loses OTHERTICKETS through the size-1
 * checks.
 */
fun createChipList(ticketList: List<WalletCard>, inActiveTicketsPresent: Boolean = false, isHistoric: Boolean = false): List<WalletViewMode> {
    val toMutableList = WalletViewMode.entries.toMutableList()

    if (!isHistoric) {
        toMutableList.remove(WalletViewMode.MEMBERCARD)
        toMutableList.remove(WalletViewMode.PARKTICKET)
        toMutableList.remove(WalletViewMode.MOBILEORDER)
        toMutableList.remove(WalletViewMode.SEASONCARDS)
        toMutableList.remove(WalletViewMode.EMPLOYEECARD)
        toMutableList.remove(WalletViewMode.MOBILETICKET)
        toMutableList.remove(WalletViewMode.OVERVIEW)
    }

    val ticketTypes = ticketList.map { it.type }.distinct()
    if (!ticketTypes.contains(TicketType.MOBILE) &&
        !ticketTypes.contains(TicketType.MOBILEORDER) &&
        !ticketTypes.contains(TicketType.PARKING)) {
        toMutableList.remove(WalletViewMode.OTHERTICKETS)
    }

    if (ticketList.filter { it.type != TicketType.MEMBERCARD && it.type != TicketType.EMPLOYEECARD }.size == 1
        && !inActiveTicketsPresent) {
        toMutableList.remove(WalletViewMode.OTHERTICKETS)
    }

    if (!ticketTypes.contains(TicketType.MEMBERCARD) &&
        !ticketTypes.contains(TicketType.EMPLOYEECARD)) {
        toMutableList.remove(WalletViewMode.IDCARDS)
    }

    if (ticketList.size == 1) {
        toMutableList.remove(WalletViewMode.OTHERTICKETS)
    }

    if (ticketList.isEmpty()) {
        toMutableList.remove(WalletViewMode.NEXTMATCHDAY)
    }

    // none is true on an empty set, so an empty list also loses NEXTMATCHDAY here, as do lists
    // holding only ID cards.
    if (ticketTypes.none { it != TicketType.EMPLOYEECARD && it != TicketType.MEMBERCARD }) {
        toMutableList.remove(WalletViewMode.NEXTMATCHDAY)
    }

    val filterAndSortedWithoutIdCardList = ticketList
        .filter { it.type != TicketType.MEMBERCARD && it.type != TicketType.EMPLOYEECARD }

    if (filterAndSortedWithoutIdCardList.isEmpty()) {
        toMutableList.remove(WalletViewMode.OTHERTICKETS)
        toMutableList.remove(WalletViewMode.NEXTMATCHDAY)
    }

    if (filterAndSortedWithoutIdCardList.size == 1) {
        toMutableList.remove(WalletViewMode.OTHERTICKETS)
    }

    val nextMatchDayTickets = ticketList.giveMeNextMatchDayTickets2()
    // If every card already falls into the next-match-day group, nothing is left to show under
    // OTHERTICKETS.
    if (ticketList.size == nextMatchDayTickets.size) {
        toMutableList.remove(WalletViewMode.OTHERTICKETS)
    }

    // OTHERTICKETS also needs at least one non-ID card outside the next-match-day group.
    val walletBlockTickets = ticketList.giveMeWalletBlockTickets()
    val filteredAndSortedWithoutIdCardList = walletBlockTickets
        .filter { it.type != TicketType.MEMBERCARD && it.type != TicketType.EMPLOYEECARD }
    if (filteredAndSortedWithoutIdCardList.isEmpty()) {
        toMutableList.remove(WalletViewMode.OTHERTICKETS)
    }

    return toMutableList
}

/**
 * A season ticket's group day is the earliest future timeTo among inner tickets that have an
 * event, or null if none is in the future or tickets is null. Other cards use their own date,
 * which is MIN if it cannot be parsed.
 */
fun createWalletCardGroupIndexDay(walletCard: WalletCard): OffsetDateTime? {
    return if (walletCard is WalletCardMobileTicket && walletCard.mtType == MobileTicketType.SEASON) {
        val first = walletCard.tickets?.mapNotNull { ticket ->
            ticket?.match?.event?.let {
                // A null timeTo becomes the string "null", which parses to MIN and is then
                // filtered out as past.
                ticket.match?.timeTo.toString().parseTicketDateAsOffsetDateTime()
            }
        }
        first?.filter { it > OffsetDateTime.now() } ?.minOrNull()
    } else {
        walletCard.date.parseTicketDateAsOffsetDateTime()
    }
}

fun createWalletCardGroupIndexMonth(walletCard: WalletCard): String {
    val offsetDateTime = walletCard.date.parseTicketDateAsOffsetDateTime()
    // The month name comes from the default locale, and the year uses "uuuu".
    return DateTimeFormatter.ofPattern("MMMM uuuu").format(offsetDateTime)
}

/**
 * Priority is the first MOBILE card, then the first PARKING card, then the first MOBILEORDER card,
 * else "". A single ticket uses its match event, and a season ticket uses the event of its
 * earliest future inner match.
 */
fun findGroupNameFromTickets(list: List<WalletCard>): String {
    return list.firstOrNull { it.type == TicketType.MOBILE }?.let {
        val mobileTicket = it as? WalletCardMobileTicket
        if (mobileTicket?.mtType == MobileTicketType.SINGLE) {
            // This return is non-local and leaves findGroupNameFromTickets directly.
            return mobileTicket.mtMatch?.event ?: ""
        } else {
            val nowDate = OffsetDateTime.now()
            mobileTicket?.tickets?.mapNotNull { ticket -> ticket?.match?.event?.let { Pair(it, ticket.match?.timeTo.toString().parseTicketDateAsOffsetDateTime()) } }?.filter { it.second > nowDate }?.minByOrNull { it.second }?.first ?: ""
        }
    } ?: list.firstOrNull { it.type == TicketType.PARKING } ?.let { (it as? WalletCardParking)?.teams ?: "" }
    ?: (list.firstOrNull { it.type == TicketType.MOBILEORDER } as? WalletCardMobileOrder)?.event
    ?: ""
}


fun List<WalletCard>.giveMeIDCards(): List<WalletCard> {
    return filter { it.type == TicketType.MEMBERCARD || it.type == TicketType.EMPLOYEECARD }
}

/**
 * Returns the index and date of the card with the earliest future date, or null if no date is
 * after now. Season tickets use their first future inner timeFrom in list order, while order,
 * mobile and parking cards use their own date.
 */
fun List<WalletCard>.giveMeNextMatchDayTicketDateMap(): Pair<Int, OffsetDateTime>? {
    return mapIndexed { idx, walletCard ->
        if ((walletCard as? WalletCardMobileTicket)?.mtType == MobileTicketType.SEASON) {
            Pair(idx, (walletCard as? WalletCardMobileTicket)?.tickets?.map {
                it?.match?.timeFrom.toString().parseTicketDateAsOffsetDateTime()
            }?.filter { it.isAfter(OffsetDateTime.now()) }
                ?.firstOrNull().toString().parseTicketDateAsOffsetDateTime())
        } else {
            Pair(
                idx,
                if (walletCard is WalletCardMobileOrder || walletCard is WalletCardMobileTicket || walletCard is WalletCardParking) {
                    walletCard.date.parseTicketDateAsOffsetDateTime()
                } else {
                    // Other cards sort last but still count as future. Subtracting a day leaves
                    // room for plusDays(1) in giveMeNextMatchDayTickets2, because MAX.plusDays(1)
                    // would throw.
                    OffsetDateTime.MAX.minusDays(1)
                }
            )
        }
    }.sortedBy { it.second }
        .filter { it.second.isAfter(OffsetDateTime.now()) }.firstOrNull()
}

fun List<WalletCard>.giveMeNextMatchDayTickets2(): List<WalletCard> {
    val nextMatchDayPair = giveMeNextMatchDayTicketDateMap()
    // With no future card, the window ends one year from now.
    val nextMatchDayDate = nextMatchDayPair?.second ?: OffsetDateTime.now().plusYears(1)
    // The window end is exclusive. Example: for a next match at 18:00 on day D, cards dated up to
    // 17:59 on day D+1 are included.
    val nextMatchDayDateAdjusted = nextMatchDayDate.plusDays(1)
    val now = OffsetDateTime.now()

    val normalTickets = filter { ticket ->
        val ticketDate = ticket.date.parseTicketDateAsOffsetDateTime()
        (
            ticket.type == TicketType.MOBILE ||
                ticket.type == TicketType.PARKING ||
                ticket.type == TicketType.MOBILEORDER
            ) && ticketDate.isAfter(now) && ticketDate.isBefore(nextMatchDayDateAdjusted)
    }

    // Season tickets are judged by the first inner ticket's timeFrom. They can also match
    // normalTickets by their own date, and distinctBy at 179 removes those duplicates.
    val mobileSeasonTickets = filter { ticket ->
        val mobileTicket = ticket as? WalletCardMobileTicket
        val innerTicketDate = mobileTicket
            ?.tickets
            ?.firstOrNull()
            ?.match
            ?.timeFrom
            .toString()
            .parseTicketDateAsOffsetDateTime()

        ticket.type == TicketType.MOBILE &&
            mobileTicket?.mtType == MobileTicketType.SEASON &&
            innerTicketDate.isAfter(now) &&
            innerTicketDate.isBefore(nextMatchDayDateAdjusted)
    }

    val combinedTickets = (normalTickets + mobileSeasonTickets).distinctBy { it.id }

    // false sorts before true, giving MOBILEORDER, then MOBILE, then PARKING, then everything
    // else. The sort is stable, so cards of one type keep their list order.
    val foodOrdersFirst = combinedTickets.sortedWith(
        compareBy<WalletCard> { it.type != TicketType.MOBILEORDER }
            .thenBy { it.type != TicketType.MOBILE }
            .thenBy { it.type != TicketType.PARKING }
    )

    return foodOrdersFirst
}

/**
 * Returns the cards outside the next-match-day group, season mobile tickets first and then the
 * rest, each part keeping list order.
 */
fun List<WalletCard>.giveMeWalletBlockTickets(): List<WalletCard> {
    val nextMatchDayTickets = giveMeNextMatchDayTickets2().map { it.id }
    val remainingTickets = filter { wc -> !nextMatchDayTickets.contains(wc.id) }
    return remainingTickets.filter { it.type == TicketType.MOBILE && (it as? WalletCardMobileTicket)?.mtType == MobileTicketType.SEASON } +
        remainingTickets.filter { !(it.type == TicketType.MOBILE && (it as? WalletCardMobileTicket)?.mtType == MobileTicketType.SEASON) }
}

/**
 * Tries ISO offset format first. On failure, the last ten characters are read as dd.MM.yyyy in the
 * default time zone and expressed at UTC, and any further failure gives MIN. CancellationException
 * and Errors are rethrown rather than swallowed.
 */
fun String.parseTicketDateAsOffsetDateTime(): OffsetDateTime {
    return try {
        DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(this, OffsetDateTime::from)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Throwable) {
        try {
            val dateFormat = SimpleDateFormat("dd.MM.yyyy")
            dateFormat.parse(takeLast(10))?.toInstant()?.atOffset(ZoneOffset.UTC) ?: OffsetDateTime.MIN
        } catch (e: Exception) {
            OffsetDateTime.MIN
        }
    }
}

/**
 * When germanOnly is set, no lookup happens: German devices get offlineText and all others get
 * fallbackText, which defaults to offlineText. Otherwise the receiver is used as the key passed to
 * localize.
 */
@Composable
fun String.walletLocalization(
    germanOnly: Boolean,
    offlineText: String,
    fallbackText: String = offlineText
): String {
    return if (germanOnly) {
        if (LanguageHelper.getDeviceLanguage() != "de") {
            fallbackText
        } else {
            offlineText
        }
    } else {
        localize(this)
    }
}

/**
 * Remembers that the user has started the wallet sync from the wallet's first-sync block.
 */
fun setWalletFirstSyncHappened(context: Context) {
    // apply updates the in-memory preferences at once and writes to disk asynchronously.
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putBoolean("wallet_first_sync_happened", true)
        .apply()
}
