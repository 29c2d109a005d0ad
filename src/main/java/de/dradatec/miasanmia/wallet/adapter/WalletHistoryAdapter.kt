/*
 * Feeds a RecyclerView with a mixed list in which String entries become section headers and
 * WalletCard entries become tappable card rows. getItemViewType picks view type 0 or 1 per item,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item and hands
 * it to that holder's bind. The card holder styles each card by its concrete subtype: parking,
 * mobile ticket, mobile order or member. It also lets the user tick cards through a set of
 * selected card ids that selectAll, selectNone and ticketsToDelete share. Taps and changes to the
 * selection count go to the host through InterfaceHistoryCards.
 */
package de.dradatec.miasanmia.wallet.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.ResourceMapper
import de.dradatec.miasanmia.databinding.ItemHistoryCardBinding
import de.dradatec.miasanmia.databinding.ItemHistoryTitleBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.getCalendarFromGraphQLTime
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.getTimeIntervalDateString2
import de.dradatec.miasanmia.wallet.getTimeIntervalDateStringSeason
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import java.text.SimpleDateFormat

/**
 * mData is only read by position here, never changed, so its String and WalletCard entries must
 * already be in the order the host wants the headers and cards shown.
 */
class WalletHistoryAdapter(
    private val mActivity: Activity,
    private val mData: List<Any>,
    private val controlInterface: InterfaceHistoryCards
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

//region itemViewType
override fun getItemViewType(position: Int) = when (mData.getOrNull(position)) {
    // Dirty but effective check for correct viewHolder for item.
    is WalletCard -> {
        // Every WalletCard subtype maps to 1, the card layout.
        1
    }

    else -> {
        // Strings, any other type and out-of-range positions, where getOrNull yields null, all
        // fall to 0, the header layout.
        0
    }
}
//endregion

//region selection
private var selectionMode = false
/**
 * Holds card ids rather than positions, so a ticked card stays ticked across rebinding and
 * scrolling, and ticking the same id twice counts it once.
 */
private val selectedTicketArray = mutableSetOf<Long>()
/**
 * Rebuilt on every read by walking mData, so the result follows list order and includes each card
 * whose id is in the set.
 */
val ticketsToDelete: List<WalletCard>
    get() = mData.filter { it is WalletCard && selectedTicketArray.contains(it.id) }.map { it as WalletCard }

/**
 * Only stores the flag, so a checkbox's visibility changes when its card is next bound.
 */
fun setSelectionMode(active: Boolean) {
    selectionMode = active
}
//endregion

//region viewHolder
inner class HistoryCardViewHolder(private val ticketLayout: ItemHistoryCardBinding) :
    RecyclerView.ViewHolder(ticketLayout.root) {
    fun bind(ticket: WalletCard) {
        ticketLayout.checkbox.visibleOrGone(selectionMode, true)

        // The old listener is removed before isChecked is set; otherwise a recycled holder would
        // fire the previous card's listener and add or remove the wrong id while showing this
        // card's state.
        ticketLayout.checkbox.setOnCheckedChangeListener(null)
        ticketLayout.checkbox.isChecked = selectedTicketArray.contains(ticket.id)
        ticketLayout.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedTicketArray.add(ticket.id)
            } else {
                selectedTicketArray.remove(ticket.id)
            }
            // Reports the new set size to the host after every toggle.
            updateCounter()
        }

        ticketLayout.ivLogo.visibleOrGone(ticket is WalletCardParking)
        ticketLayout.ivCardBackgroud.visibleOrGone(ticket is WalletCardParking || ticket is WalletCardMember)

        // True only for the final adapter row. With 5 items, position 4 gives 5 - 4 - 1 = 0, so
        // that divider is hidden while rows 0 to 3 keep theirs.
        val isHistoryLastTicket = ((itemCount - (layoutPosition)) - 1 == 0)
        ticketLayout.divider.visibleOrGone(
            show = !isHistoryLastTicket,
            animate = false
        )

        if (ticket is WalletCardParking) {
            val competition = ResourceMapper()
                .getCardBackgroundForCompetition(ticket.competition)

            // Cleared so the competition image loaded below shows through, instead of a gradient
            // or color that a recycled view may still hold from another card.
            ticketLayout.cardContainer.background = null

            ticketLayout.ivCardBackgroud.load(competition, false) { }
            ticketLayout.ivCardBackgroudLogo.visibleOrGone(
                false,
                false
            )
            ticketLayout.ivLogo.load(
                ResourceMapper()
                    .getCompetitionParkLogo(ticket.competition),
                false
            )

            // White is set first and replaced by the dark accent only when the competition
            // background is not dark, so the title contrasts with either background.
            ticketLayout.tvCardTitle.setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.miasanmia_colorFontAlwaysWhite
                )
            )
            if (!ResourceMapper().getCompetitionBackgroundIsDark(ticket.competition)) {
                ticketLayout.tvCardTitle.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.miasanmia_colorAccentDark
                    )
                )
            }
            val parkcardTitle = "${ticket.competition} - ${ticket.date}"
            ticketLayout.tvCardTitle.text = "Parkkarte"
            ticketLayout.tvTitle.text = "Parkkarte"
            ticketLayout.tvSubTitle.text = parkcardTitle
        } else if (ticket is WalletCardMobileTicket) {
            ticketLayout.ivCardBackgroud.visibleOrGone(false, false)
            ticketLayout.ivCardBackgroudLogo.visibleOrGone(
                false,
                false
            )
            // Starts as the match's event name or empty; both season branches below overwrite it
            // with the card title, so both title views then read the same.
            var eventNameFromMatch: String = ticket.mtMatch?.event ?: ""
            val mTicketSeasonDateFormat: String

            val eventName: String
            val eventDate: String
            // Season cards show a localized title and a season date range, while single cards show
            // the ticket name and the match time interval.
            if (ticket.mtType == MobileTicketType.SEASON) {
                var seasonticketTranslation =
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_season_ticket)
                // Falls back to the bundled resource string when the localized lookup returns an
                // empty string.
                if (seasonticketTranslation.isEmpty()) {
                    seasonticketTranslation = mActivity.resources.getString(R.string.ticket_seasonticket)
                }
                mTicketSeasonDateFormat = mActivity.resources.getString(R.string.ticket_season) +
                        " " + getTimeIntervalDateStringSeason(
                    mActivity,
                    ticket.mtSeason?.timeFrom.toString(),
                    ticket.mtSeason?.timeTo.toString()
                )

                when (ticket.mtClassification) {
                    MobileTicketClassification.PARKING -> {
                        eventName =
                            mActivity.resources.getString(R.string.ticket_seasonparkticket)
                        ticketLayout.cardContainer.background = AppCompatResources.getDrawable(
                            mActivity,
                            R.drawable.background_ticket_parking_gradient
                        )
                        ticketLayout.tvCardTitle.setTextColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.miasanmia_colorFontAlwaysWhite
                            )
                        )
                        eventNameFromMatch = eventName
                        eventDate = mTicketSeasonDateFormat
                    }

                    MobileTicketClassification.DEFAULT -> {
                        eventName = seasonticketTranslation
                        ticketLayout.cardContainer.background = AppCompatResources.getDrawable(
                            mActivity,
                            R.drawable.background_ticket_season_gradient
                        )
                        ticketLayout.tvCardTitle.setTextColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.miasanmia_colorFontAlwaysWhite
                            )
                        )
                        eventNameFromMatch = eventName
                        eventDate = mTicketSeasonDateFormat
                    }

                    else -> { // else needed because String will be exported back out of when
                        eventName = ""
                        eventDate = ""
                    }
                }
            } else if (ticket.mtType == MobileTicketType.SINGLE) {
                when (ticket.mtClassification) {
                    MobileTicketClassification.PARKING -> {
                        ticketLayout.cardContainer.background = AppCompatResources.getDrawable(
                            mActivity,
                            R.drawable.background_ticket_parking_gradient
                        )
                        ticketLayout.tvCardTitle.setTextColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.miasanmia_colorFontAlwaysWhite
                            )
                        )
                        // The subtitle joins the ticket name and the formatted match interval with
                        // a dash, the same text the plain single-ticket branch builds.
                        eventDate = "${ticket.mtName} - ${
                            getTimeIntervalDateString2(
                                ticket.mtMatch?.timeFrom.toString(),
                                ticket.mtMatch?.timeTo.toString(),
                                true
                            )
                        }"
                        eventName = ticket.mtName

                    }

                    MobileTicketClassification.DEFAULT -> {
                        // Plain single tickets get a flat background color and a blue title
                        // instead of a gradient with white text.
                        ticketLayout.cardContainer.setBackgroundColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.miasanmia_ticket_background_mobile
                            )
                        )
                        ticketLayout.tvCardTitle.setTextColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.miasanmia_colorFont0AlwaysBlue
                            )
                        )
                        eventDate = "${ticket.mtName} - ${
                            getTimeIntervalDateString2(
                                ticket.mtMatch?.timeFrom.toString(),
                                ticket.mtMatch?.timeTo.toString(),
                                true
                            )
                        }"
                        eventName = ticket.mtName
                    }

                    else -> { // else needed because String will be exported back out of when
                        eventDate = ""
                        eventName = ""
                    }
                }
            } else { // else needed because String will be exported back out of when
                eventDate = ""
                eventName = ""
            }

            // tvTitle gets the event or season title, tvSubTitle the date text and tvCardTitle the
            // card label; a type or classification not handled above leaves the last two empty.
            ticketLayout.tvTitle.text = eventNameFromMatch
            ticketLayout.tvSubTitle.text = eventDate
            ticketLayout.tvCardTitle.text = eventName

        } else if (ticket is WalletCardMobileOrder) {
            ticketLayout.ivCardBackgroud.visibleOrGone(
                false,
                false
            )

            // The order time is parsed into a Calendar and formatted with the pattern from
            // timeformat_display1, in the default locale because none is passed.
            val orderDate = getCalendarFromGraphQLTime(mActivity, ticket.date)
            val dateFormatDisplay = SimpleDateFormat(
                mActivity.resources.getString(R.string.timeformat_display1)
            )
            val orderDateText = dateFormatDisplay.format(orderDate.time)
            val mobileCardTitle = MiasanmiaPaymentSingleton
                .getLocalizedString(R.string.key_mobile_order_card_title)
            ticketLayout.tvCardTitle.text = mobileCardTitle
            ticketLayout.tvTitle.text = mobileCardTitle
            ticketLayout.tvSubTitle.text = orderDateText

            // Mobile orders hide the background image and show the logo overlay on a flat color
            // instead.
            ticketLayout.ivCardBackgroudLogo.visibleOrGone(
                true,
                false
            )
            ticketLayout.cardContainer.setBackgroundColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.miasanmia_ticket_mobile_order_background
                )
            )
        } else if (ticket is WalletCardMember) {
            ticketLayout.ivCardBackgroud.loadOptimizedDelayed(ticket.storedImageUrl())

            val memberCardTitle = MiasanmiaPaymentSingleton
                .getLocalizedString(R.string.key_member_card_title)
            // A null or blank localized title falls back to the membercard resource string.
            ticketLayout.tvTitle.text = memberCardTitle.takeIf {
                !it.isNullOrBlank()
            } ?: run {
                mActivity.resources.getString(R.string.membercard)
            }
            ticketLayout.tvSubTitle.text = "${
                mActivity.resources.getString(R.string.ticket_season)
            } ${ticket.seasonString()}"
        }

        // Built after all branches, so screen readers announce the same title and subtitle that
        // are shown on screen.
        val accessibilityText = "${ticketLayout.tvTitle.text} ${ticketLayout.tvSubTitle.text}"
        ticketLayout.root.contentDescription = accessibilityText

        // Set again on each bind, so a tap opens the card this recycled view currently holds.
        ticketLayout.root.setOnClickListener {
            openTicketDetail(ticket)
        }
    }
}

inner class HistoryTitleViewHolder(private val ticketLayout: ItemHistoryTitleBinding) :
    RecyclerView.ViewHolder(ticketLayout.root) {
    fun bind(title: String) {
        ticketLayout.tvTitle.text = title
    }
}
//endregion

//region methods
private fun openTicketDetail(ticket: WalletCard) {
    controlInterface.openDetail(ticket)
}

private fun updateCounter() {
    controlInterface.updateCounter(selectedTicketArray.size)
}
//endregion

//region recyclerView
override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
): RecyclerView.ViewHolder = when (viewType) {
    // Mirrors getItemViewType, with 0 for headers and 1 for cards; any other type also gets the
    // header layout.
    0 -> {
        HistoryTitleViewHolder(
            ItemHistoryTitleBinding.inflate(
                LayoutInflater.from(mActivity),
                parent,
                false
            )
        )
    }

    1 -> {
        HistoryCardViewHolder(
            ItemHistoryCardBinding.inflate(
                LayoutInflater.from(mActivity),
                parent,
                false
            )
        )
    }

    else -> {
        HistoryTitleViewHolder(
            ItemHistoryTitleBinding.inflate(
                LayoutInflater.from(mActivity),
                parent,
                false
            )
        )
    }
}

override fun getItemCount(): Int {
    return mData.size
}

override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
) {
    // The casts depend on getItemViewType, so a row given the header type must hold a String.
    if (holder is HistoryTitleViewHolder) {
        holder.bind(mData[position] as String)
    } else if (holder is HistoryCardViewHolder) {
        holder.bind(mData[position] as WalletCard)
    }
}
//endregion

//region interface
interface InterfaceHistoryCards {
    /**
     * Receives the number of selected ids after each checkbox toggle and after selectAll.
     */
    fun updateCounter(count: Int)
    /**
     * Receives the card whose row was tapped.
     */
    fun openDetail(ticket: WalletCard)
}
//endregion

fun selectAll() {
    // Cleared first, so that afterwards the set holds exactly the ids of the cards now in mData.
    selectedTicketArray.clear()
    mData.forEach { data ->
        if (data is WalletCard) {
            selectedTicketArray.add(data.id)
        }
    }
    updateCounter()
    // A full refresh rebinds every visible card so its checkbox shows as ticked.
    notifyDataSetChanged()
}

fun selectNone() {
    // Only the set is cleared here; no count is reported and no rows are rebound.
    selectedTicketArray.clear()
}
}
