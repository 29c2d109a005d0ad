/*
 * Shows a list of wallet cards as a RecyclerView grid and lets the user mark cards with a floating
 * action button on each card. getItemViewType maps each card's type to a view-type number,
 * onCreateViewHolder inflates the layout for that number, and onBindViewHolder casts the card to
 * its class and passes it to the holder's bind. Every bind ends in handleFABButton, which reads
 * and changes the shared list of selected adapter positions. Positions that preselectLocalTickets
 * finds among the tickets stored on the device are also put in a fixed list and cannot be
 * deselected. getSelectedTickets turns the selected positions back into cards, and
 * preselectLocalTickets must run before cards are bound, or the grid must be bound again, for its
 * marks to show.
 */
package de.dradatec.miasanmia.wallet.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.ResourceMapper
import de.dradatec.miasanmia.databinding.ItemCardWallet2021EmployeecardGridBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MembercardGridBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileGridBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileOrderGridBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileSeasonGridBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021ParkGridBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.image.loadWithCoil
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.showWarningSnackBar
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.TicketMobileHelper
import de.dradatec.miasanmia.wallet.getTimeIntervalDateString2
import de.dradatec.miasanmia.wallet.getTimeIntervalDateStringSeason
import de.dradatec.miasanmia.wallet.isForwarded
import de.dradatec.miasanmia.wallet.isReservedTransfer
import de.dradatec.miasanmia.wallet.manageSeatDisplay
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking
import de.dradatec.miasanmia.wallet.wallet24.FragmentWalletSync

/**
 * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; they must stay
 * distinct from each other and from 99, or two layouts would share one holder type.
 */
private const val TICKET_TYPE_PARKING = 0
private const val TICKET_TYPE_SINGLE = 1
private const val TICKET_TYPE_SEASON = 2
private const val TICKET_TYPE_MOBILEORDER = 3
private const val TICKET_TYPE_MEMBERCARD = 4
private const val TICKET_TYPE_EMPLOYEECARD = 5

/**
 * mActivity is the context for inflating, colors, strings, image loading and the snackbar; mData
 * is only read by position here, so the positions kept in the selection lists point at the right
 * cards only while this list stays unchanged.
 */
class WalletGridAdapter(
    private val mActivity: Activity,
    private val mData: List<WalletCard>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter positions currently selected, kept in the order they were added; getSelectedTickets
     * returns cards in this same order.
     */
    private var selectedTicketArray = ArrayList<Int>()
    /**
     * Positions preselected from tickets stored on the device; a click on their FAB shows a
     * warning instead of toggling, so they stay selected.
     */
    private var selectedFixedTicketArray = ArrayList<Int>()

    /**
     * First draws the button for the position's current state, then sets a new click listener,
     * which replaces the one from an earlier bind of this recycled holder, so pos is always the
     * position of the latest bind. A click changes the selection only through setupFabButton,
     * which updates the list and redraws in one step.
     */
    private fun handleFABButton(button: FloatingActionButton, pos: Int) {
        setupFabButton(button, this.selectedTicketArray.contains(pos), pos)
        button.setOnClickListener {
            if (!this.selectedFixedTicketArray.contains(pos)) {
                // select is the opposite of the current state: if position 4 is already selected,
                // select is false, so setupFabButton removes 4 and shows the add icon.
                val select = !this.selectedTicketArray.contains(pos)
                setupFabButton(button, select, pos)
            } else {
                // A fixed position only triggers a localized warning; the selection list and the
                // button look are left as they are.
                showWarningSnackBar(
                    mActivity,
                    FragmentWalletSync::class.java.simpleName,
                    MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_not_delete)
                )
            }

        }
    }

    /**
     * Marks index as both fixed and selected; it does not check whether index is already in either
     * list, so callers decide about repeats.
     */
    private fun preSelectTicket(index: Int) {
        selectedFixedTicketArray.add(index)
        selectedTicketArray.add(index)
    }

    /**
     * Set FAB State
     */
    private fun setupFabButton(button: FloatingActionButton, select: Boolean, position: Int) {
        // Deselect path: the position leaves the list and the button shows the add icon in
        // accent-dark on a white background; the select path below mirrors this with the check
        // icon and the two colors swapped.
        if (!select) {
            if (selectedTicketArray.contains(position)) {
                // With an Int element, Kotlin's remove drops the matching value, not the entry at
                // that index, so position 7 removes the entry 7 wherever it sits in the list.
                selectedTicketArray.remove(position)
            }
            button.setImageDrawable(AppCompatResources.getDrawable(mActivity, R.drawable.ic_filter_add))
            button.imageTintList =
                ColorStateList.valueOf(mActivity.getColor(R.color.miasanmia_colorAccentDark))
            ViewCompat.setBackgroundTintList(
                button,
                ColorStateList.valueOf(
                    mActivity.getColor(R.color.miasanmia_colorFontAlwaysWhite)
                )
            )
            // The content description tells screen-reader users whether tapping will add the card
            // or that it is already added.
            button.contentDescription =
                MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(
                    R.string.key_vo_walletadd
                )
        } else {
            // The contains check keeps one entry per position when an already selected card is
            // bound again.
            if (!selectedTicketArray.contains(position)) {
                selectedTicketArray.add(position)
            }
            button.setImageDrawable(AppCompatResources.getDrawable(mActivity, R.drawable.ic_wallet_check))
            button.imageTintList =
                ColorStateList.valueOf(mActivity.getColor(R.color.miasanmia_colorFontAlwaysWhite))
            ViewCompat.setBackgroundTintList(
                button,
                ColorStateList.valueOf(
                    mActivity.getColor(R.color.miasanmia_colorAccentDark)
                )
            )
            button.contentDescription =
                MiasanmiaPaymentSingleton.getLocalizedAccessibilityBundleString(
                    R.string.key_vo_walletadded
                )
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun getItemViewType(position: Int): Int {
        // A MOBILE card whose mtType is neither SINGLE nor SEASON gets the season layout, as the
        // wallet draws it. Only 99 matches no constant and falls into the else branch of
        // onCreateViewHolder, which inflates the parking layout.
        var viewType = -1

        when (mData[position].type) {
            TicketType.PARKING -> {
                viewType = TICKET_TYPE_PARKING
            }

            TicketType.MOBILE -> {
                // The cast assumes every card of type MOBILE is a WalletCardMobileTicket; any
                // other class would throw a ClassCastException here.
                when ((mData[position] as WalletCardMobileTicket).mtType) {
                    MobileTicketType.SINGLE -> {
                        viewType = TICKET_TYPE_SINGLE
                    }

                    MobileTicketType.SEASON -> {
                        viewType = TICKET_TYPE_SEASON
                    }

                    else -> {
                        viewType = TICKET_TYPE_SEASON
                    }
                }
            }

            TicketType.MOBILEORDER -> {
                viewType = TICKET_TYPE_MOBILEORDER
            }

            TicketType.MEMBERCARD -> {
                viewType = TICKET_TYPE_MEMBERCARD
            }

            TicketType.EMPLOYEECARD -> {
                viewType = TICKET_TYPE_EMPLOYEECARD
            }

            else -> {
                viewType = 99
            }
        }
        return viewType
    }

    /**
     * Returns list of selected tickets based on user choice
     */
    fun getSelectedTickets(): List<WalletCard> {
        val result = ArrayList<WalletCard>()
        // The result follows selection order, not grid order: selecting position 3 and then
        // position 1 returns mData[3] followed by mData[1].
        for (position in selectedTicketArray) {
            result.add(mData[position])
        }
        return result
    }


    /**
     * Each branch casts the card to the class paired with that holder; the pairing holds only
     * while getItemViewType and onCreateViewHolder agree, since a card that reaches the wrong
     * holder throws a ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ParkTicketWalletViewHolder) {
            holder.bind(mData[position] as WalletCardParking)
        } else if (holder is MobileTicketWalletViewHolder) {
            holder.bind(mData[position] as WalletCardMobileTicket)
        } else if (holder is MobileTicketWalletSeasonViewHolder) {
            holder.bind(mData[position] as WalletCardMobileTicket)
        } else if (holder is MobileOrderGridViewHolder) {
            holder.bind(mData[position] as WalletCardMobileOrder)
        } else if (holder is MemberCardGridViewHolder) {
            holder.bind(mData[position] as WalletCardMember)
        } else if (holder is EmployeeCardGridViewHolder) {
            holder.bind(mData[position] as WalletCardEmployee)
        }

    }

    /**
     * Each branch inflates with attachToParent false, because RecyclerView adds the item view to
     * the parent itself. The lateinit holder is assigned in every branch, including else, so the
     * return never reads it unset.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        lateinit var viewHolder: RecyclerView.ViewHolder

        when (viewType) {
            TICKET_TYPE_PARKING -> {
                val binding =
                    ItemCardWallet2021ParkGridBinding.inflate(
                        LayoutInflater.from(mActivity),
                        parent,
                        false
                    )
                viewHolder = ParkTicketWalletViewHolder(binding)
            }

            TICKET_TYPE_SINGLE -> {
                val binding =
                    ItemCardWallet2021MobileGridBinding.inflate(
                        LayoutInflater.from(mActivity),
                        parent,
                        false
                    )
                viewHolder = MobileTicketWalletViewHolder(binding)
            }

            TICKET_TYPE_SEASON -> {
                val binding =
                    ItemCardWallet2021MobileSeasonGridBinding.inflate(
                        LayoutInflater.from(mActivity),
                        parent,
                        false
                    )
                viewHolder = MobileTicketWalletSeasonViewHolder(binding)
            }

            TICKET_TYPE_MOBILEORDER -> {
                val binding =
                    ItemCardWallet2021MobileOrderGridBinding.inflate(
                        LayoutInflater.from(mActivity),
                        parent,
                        false
                    )
                viewHolder = MobileOrderGridViewHolder(binding)
            }

            TICKET_TYPE_MEMBERCARD -> {
                val binding =
                    ItemCardWallet2021MembercardGridBinding.inflate(
                        LayoutInflater.from(mActivity),
                        parent,
                        false
                    )
                viewHolder = MemberCardGridViewHolder(binding)
            }

            TICKET_TYPE_EMPLOYEECARD -> {
                val binding =
                    ItemCardWallet2021EmployeecardGridBinding.inflate(
                        LayoutInflater.from(mActivity),
                        parent,
                        false
                    )
                viewHolder = EmployeeCardGridViewHolder(binding)
            }

            else -> {
                val binding =
                    ItemCardWallet2021ParkGridBinding.inflate(
                        LayoutInflater.from(mActivity),
                        parent,
                        false
                    )
                viewHolder = ParkTicketWalletViewHolder(binding)
            }
        }
        return viewHolder
    }

    /**
     * Compares every ticket stored on the device with every card in mData, so the work grows with
     * the product of both sizes: 10 stored and 50 shown tickets give 500 comparisons. Only the
     * selection list is cleared; the fixed list keeps entries from earlier calls. The adapter is
     * not notified, so buttons already drawn keep their old look until they are bound again.
     */
    fun preselectLocalTickets() {
        selectedTicketArray.clear()
        for (localTicket in TicketManager.readTicketsFromDevice(mActivity)) {
            for ((index, syncedTicket) in mData.withIndex()) {
                if (localTicket.type == TicketType.MOBILEORDER && syncedTicket.type == TicketType.MOBILEORDER) {
                    // Mobile orders are matched by their recipe id
                    val localTicketOrder = localTicket as WalletCardMobileOrder
                    val syncedTicketOrder = syncedTicket as WalletCardMobileOrder
                    if (localTicketOrder.recipeID == syncedTicketOrder.recipeID) {
                        preSelectTicket(index)
                    }
                } else if (localTicket.id == syncedTicket.id) {
                    if (!selectedTicketArray.contains(index)) {
                        preSelectTicket(index)
                    }
                }
            }
        }
    }

    /**
     * Mobile ticket viewholder
     * Includes single mobile tickets
     */
    inner class MobileTicketWalletViewHolder(
        private val ticketLayout: ItemCardWallet2021MobileGridBinding
    ) :
        RecyclerView.ViewHolder(ticketLayout.root) {

        /**
         * Fills the single mobile ticket layout: title and date, league, event and seat, then the
         * selection button, then colors and background by classification.
         */
        fun bind(ticket: WalletCardMobileTicket) {
            // The top label is the ticket name with the match interval on a second line; when
            // mtMatch is null each toString call yields the text "null", and that text is what the
            // helper receives.
            var ticketTitle = ticket.mtName
            ticketTitle += "\n" + getTimeIntervalDateString2(
                ticket.mtMatch?.timeFrom.toString(),
                ticket.mtMatch?.timeTo.toString(),
                true
            )
            var league = ""
            // The league comes from the first competition only; a null or empty list leaves it
            // blank.
            if (!(ticket.mtCompetitions.isNullOrEmpty())) {
                league =
                    ticket.mtCompetitions?.let { ResourceMapper().getCompetitionTitle(it[0]) } ?: ""
            }

            // The event stays empty when the ticket has no match or the match has no event.
            var event = ""
            ticket.mtMatch?.event?.let {
                event = it
            }


            ticketLayout.tvTopLabel.setText(ticketTitle)
            ticketLayout.tvTitle.setText(event)
            ticketLayout.tvTopLabelLeague.setText(league)

            // manageSeatDisplay fills the seat values and the row, seat and VIP views; the
            // accessibility text below reads these views, so it has to be built after this call.
            manageSeatDisplay(
                ticket,
                ticketLayout.tvSeatBlockVal,
                ticketLayout.tvSeatRowVal,
                ticketLayout.tvSeatSeatVal,
                vip = ticketLayout.tvVip,
                rowTitle = ticketLayout.tvSeatRow,
                seatTitle = ticketLayout.tvSeatSeat,
            )
            ticketLayout.root.contentDescription =
                ticketTitle + "\n" + event + "\n" + ticketLayout.tvSeatBlock.text + "\n" + ticketLayout.tvSeatBlockVal.text + "\n" + ticketLayout.tvSeatRow.text + "\n" + ticketLayout.tvSeatRowVal.text + "\n" + ticketLayout.tvSeatSeat.text + "\n" + ticketLayout.tvSeatSeatVal.text + "\n" + ticketLayout.tvVip.text

            // bindingAdapterPosition is read now and kept by the click listener set in
            // handleFABButton.
            handleFABButton(ticketLayout.fabTicketSelect, bindingAdapterPosition)

            // The background image view may be absent from this binding, hence the safe call; it
            // is visible only for accreditation cards and gone otherwise, so a recycled holder
            // does not keep showing an earlier card's image.
            ticketLayout.ivCardBackgroud?.visibleOrGone(
                ticket.mtClassification == MobileTicketClassification.ACCREDITATION,
                false
            )

            // The owner line is hidden on every bind; only the accreditation branch can show it
            // again.
            ticketLayout.tvOwner.visibleOrGone(false, false)
            // Each classification branch sets the same eight text colors, so a recycled holder
            // never keeps the colors of the card it showed before; parking tickets get white text
            // on the parking gradient.
            if (ticket.mtClassification == MobileTicketClassification.PARKING) {
                ticketLayout.cardGridContainerLayout.background =
                    AppCompatResources.getDrawable(
                        mActivity,
                        R.drawable.background_ticket_parking_gradient
                    )
                val fontColor = ContextCompat.getColor(mActivity, android.R.color.white)
                ticketLayout.tvTitle.setTextColor(fontColor)
                ticketLayout.tvSeatBlock.setTextColor(fontColor)
                ticketLayout.tvSeatRow.setTextColor(fontColor)
                ticketLayout.tvSeatSeat.setTextColor(fontColor)
                ticketLayout.tvSeatBlockVal.setTextColor(fontColor)
                ticketLayout.tvSeatRowVal.setTextColor(fontColor)
                ticketLayout.tvSeatSeatVal.setTextColor(fontColor)
                ticketLayout.tvVip.setTextColor(fontColor)
            } else if (ticket.mtClassification == MobileTicketClassification.ACCREDITATION) {
                // Accreditation cards load their own background image with Coil and use blue text.
                loadWithCoil(ticketLayout.ivCardBackgroud, ticket.backgroundLogoUrl)
                val fontColor =
                    ContextCompat.getColor(mActivity, R.color.miasanmia_colorFont0AlwaysBlue)
                ticketLayout.tvTitle.setTextColor(fontColor)
                ticketLayout.tvSeatBlock.setTextColor(fontColor)
                ticketLayout.tvSeatRow.setTextColor(fontColor)
                ticketLayout.tvSeatSeat.setTextColor(fontColor)
                ticketLayout.tvSeatBlockVal.setTextColor(fontColor)
                ticketLayout.tvSeatRowVal.setTextColor(fontColor)
                ticketLayout.tvSeatSeatVal.setTextColor(fontColor)
                ticketLayout.tvVip.setTextColor(fontColor)

                // Forwarded or reserved tickets show the receiver instead of the owner
                var ownerName = "${ticket.owner?.firstName} ${ticket.owner?.lastName}"
                if (ticket.isForwarded()) {
                    ownerName = ticket.mtReceiver?.name ?: ""
                } else if (ticket.isReservedTransfer()) {
                    ownerName = ticket.mtReceiver?.mailInvitation ?: ""
                }
                // The length check hides near-empty names: an owner whose first and last names are
                // both empty gives " ", of length 1, so the line stays hidden.
                if (ownerName.length > 1) {
                    ticketLayout.tvOwner.visibleOrGone(true, false)
                    ticketLayout.tvOwner.setText(ownerName)
                } else {
                    ticketLayout.tvOwner.visibleOrGone(false, false)
                }
            } else {
                // All other classifications get a flat background color instead of a drawable.
                ticketLayout.cardGridContainerLayout.setBackgroundColor(
                    ContextCompat.getColor(mActivity, R.color.miasanmia_ticket_background_mobile)
                )
                val fontColor =
                    ContextCompat.getColor(mActivity, R.color.miasanmia_colorFont0AlwaysBlue)
                ticketLayout.tvTitle.setTextColor(fontColor)
                ticketLayout.tvSeatBlock.setTextColor(fontColor)
                ticketLayout.tvSeatRow.setTextColor(fontColor)
                ticketLayout.tvSeatSeat.setTextColor(fontColor)
                ticketLayout.tvSeatBlockVal.setTextColor(fontColor)
                ticketLayout.tvSeatRowVal.setTextColor(fontColor)
                ticketLayout.tvSeatSeatVal.setTextColor(fontColor)
                ticketLayout.tvVip.setTextColor(fontColor)
            }
        }

    }

    /**
     * Season ticket viewholder
     * Includes mobile season tickets
     */
    inner class MobileTicketWalletSeasonViewHolder(
        private val ticketLayout: ItemCardWallet2021MobileSeasonGridBinding
    ) :
        RecyclerView.ViewHolder(ticketLayout.root) {
        /**
         * Fills the season layout: a label with the season interval, a title, the seat data, the
         * selection button and a background chosen by classification.
         */
        fun bind(ticket: WalletCardMobileTicket) {

            // The top label is the localized season-ticket text followed by the interval taken
            // from mtSeason.
            var tvTopLabel =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_season_ticket)
            val tvSeason = getTimeIntervalDateStringSeason(
                mActivity,
                ticket.mtSeason?.timeFrom.toString(),
                ticket.mtSeason?.timeTo.toString()
            )
            tvTopLabel += " $tvSeason"

            // tvTopRow is not shown in any view; it is used only in the accessibility text.
            var tvTopRow = ticket.mtName
            var tvTitle =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_ticket_sync_season)

            // Parking season tickets use one resource string for label, top row and title; the
            // label still gets the season interval appended.
            if (ticket.mtClassification == MobileTicketClassification.PARKING) {
                tvTopLabel = mActivity.resources.getString(R.string.ticket_seasonparkticket)
                tvTopLabel += " $tvSeason"
                tvTopRow = mActivity.resources.getString(R.string.ticket_seasonparkticket)
                tvTitle = mActivity.resources.getString(R.string.ticket_seasonparkticket)
            }

            ticketLayout.tvTopLabel.setText(tvTopLabel)

            // The title is made visible on every bind.
            ticketLayout.tvTitle.visibleOrGone(true, false)
            ticketLayout.tvTitle.setText(tvTitle)

            manageSeatDisplay(
                ticket,
                ticketLayout.tvSeatBlockVal,
                ticketLayout.tvSeatRowVal,
                ticketLayout.tvSeatSeatVal,
                vip = ticketLayout.tvVip,
                rowTitle = ticketLayout.tvSeatRow,
                seatTitle = ticketLayout.tvSeatSeat,
            )
            // Built after manageSeatDisplay so that it reads the seat fields already filled for
            // this ticket.
            ticketLayout.root.contentDescription =
                tvTopLabel + "\n" + tvTopRow + "\n" + ticketLayout.tvSeatBlock.text + "\n" + ticketLayout.tvSeatBlockVal.text + "\n" + ticketLayout.tvSeatRow.text + "\n" + ticketLayout.tvSeatRowVal.text + "\n" + ticketLayout.tvSeatSeat.text + "\n" + ticketLayout.tvSeatSeatVal.text + "\n" + ticketLayout.tvVip.text
            handleFABButton(ticketLayout.fabTicketSelect, bindingAdapterPosition)

            // A background drawable is set on every bind, either parking or season gradient, so a
            // recycled holder never keeps the other one.
            if (ticket.mtClassification == MobileTicketClassification.PARKING) {
                ticketLayout.cardGridContainerLayout.background =
                    AppCompatResources.getDrawable(
                        mActivity,
                        R.drawable.background_ticket_parking_gradient
                    )
            } else {
                ticketLayout.cardGridContainerLayout.background =
                    AppCompatResources.getDrawable(
                        mActivity,
                        R.drawable.background_ticket_season_gradient
                    )
            }
        }

    }

    /**
     * Mobile Order viewholder
     * Includes mobile orders
     */
    inner class MobileOrderGridViewHolder(
        private val ticketLayout: ItemCardWallet2021MobileOrderGridBinding
    ) :
        RecyclerView.ViewHolder(ticketLayout.root) {
        /**
         * Shows a mobile order card with one localized title and the order date, each placed
         * twice, in the top label and in the body.
         */
        fun bind(ticket: WalletCardMobileOrder) {
            val orderTitle =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_mobile_order_card_title)
            // TicketMobileHelper formats ticket.date; together with the title it also forms the
            // accessibility text.
            val orderDetail =
                TicketMobileHelper.createMobileOrderDate(mActivity, ticket.date)
            ticketLayout.tvTopLabel.setText(orderTitle)
            ticketLayout.tvTopLabelLeague.setText(orderDetail)
            ticketLayout.tvOrderTitle.setText(orderTitle)
            ticketLayout.tvOrderDetail.setText(orderDetail)
            ticketLayout.root.contentDescription = orderTitle + "\n" + orderDetail
            handleFABButton(ticketLayout.fabTicketSelect, bindingAdapterPosition)
        }

    }

    /**
     * Membercard viewholder
     * Includes member cards
     */
    inner class MemberCardGridViewHolder(
        private val ticketLayout: ItemCardWallet2021MembercardGridBinding
    ) :
        RecyclerView.ViewHolder(ticketLayout.root) {
        fun bind(ticket: WalletCardMember) {
            // The card image comes from the card's imageUrl and is loaded with Coil.
            loadWithCoil(ticketLayout.ivCardBackgroud, ticket.imageUrl)
            var tvTop =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_member_card_title)
            // When the localized title is null or blank, the bundled membercard string is used
            // instead.
            if (tvTop.isNullOrBlank()) {
                tvTop = mActivity.resources.getString(R.string.membercard)
            }
            // The season name goes on a second line, so title "Member card" and season name "S"
            // give "Member card\nS".
            tvTop += "\n" + ticket.season.seasonName
            ticketLayout.tvTopLabel.setText(tvTop)

            handleFABButton(ticketLayout.fabTicketSelect, bindingAdapterPosition)
            // The same two-line text serves as the accessibility description.
            ticketLayout.root.contentDescription = tvTop
        }

    }

    /**
     * Employeecard viewholder
     * Includes employee cards
     */
    inner class EmployeeCardGridViewHolder(
        private val ticketLayout: ItemCardWallet2021EmployeecardGridBinding
    ) :
        RecyclerView.ViewHolder(ticketLayout.root) {
        /**
         * Shows an employee card: its image from imageUrl and a title line.
         */
        fun bind(ticket: WalletCardEmployee) {
            loadWithCoil(ticketLayout.ivCardBackgroud, ticket.imageUrl)
            var tvTop =
                MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_employee_card_title)
            // When the localized title is blank, the bundled employeecard string is used instead.
            if (tvTop.isBlank()) {
                tvTop = mActivity.resources.getString(R.string.employeecard)
            }
            // A newline is put in front, so the label's first line is empty: "Staff" becomes
            // "\nStaff", and the accessibility text gets the same value.
            tvTop = "\n$tvTop"
            ticketLayout.tvTopLabel.setText(tvTop)

            handleFABButton(ticketLayout.fabTicketSelect, bindingAdapterPosition)
            ticketLayout.root.contentDescription = tvTop
        }

    }
    /**
     * Parking ticket viewholder
     * Includes parking cards
     */
    inner class ParkTicketWalletViewHolder(
        private val ticketLayout: ItemCardWallet2021ParkGridBinding
    ) :
        RecyclerView.ViewHolder(ticketLayout.root) {
        /**
         * Shows a parking card: competition, date with price, license plate, a competition
         * background and logo, and text colored to contrast with that background.
         */
        fun bind(ticket: WalletCardParking) {
            val competition = ticket.competition
            val date = ticket.date
            // String.format without a locale uses the device default, so an amount of 5.5 shows as
            // "5.50" under an English locale and "5,50" under a German one.
            val amount = String.format("%.2f", ticket.amount)
            // The currency follows the amount with no space: amount 5.5 and currency "EUR" give
            // "<date> | 5.50EUR".
            val fullDate = "$date | $amount${ticket.currency}"

            val ticketType = ticket.type.name
            val licensePlate = ticket.licensePlate

            // The type label is a fixed string and is not run through the localized string lookup
            // used elsewhere.
            ticketLayout.ticketType.text = "Parkkarte"
            ticketLayout.competition.text = competition
            ticketLayout.date.text = fullDate
            ticketLayout.licensePlate.text = licensePlate

            // ResourceMapper picks the background by competition; the empty onError handler leaves
            // the view as it is when loading fails.
            ticketLayout.ivCardBackgroud.load(
                ResourceMapper().getCardBackgroundForCompetition(ticket.competition),
                onError = {},
            )
            ticketLayout.tvTopLabel.text = "$competition - ${ticket.date}"
            // Text is white by default and switches to accent-dark when ResourceMapper reports
            // that the competition background is not dark.
            var fontColor: Int = ContextCompat.getColor(
                mActivity,
                R.color.miasanmia_colorFontAlwaysWhite
            )
            if (!ResourceMapper().getCompetitionBackgroundIsDark(ticket.competition)) {
                fontColor = ContextCompat.getColor(
                    mActivity,
                    R.color.miasanmia_colorAccentDark
                )
            }

            // The park logo is also chosen by competition, this time with no error handler.
            ticketLayout.ivLogo.load(
                ResourceMapper().getCompetitionParkLogo(ticket.competition),
                onError = null,
            )


            ticketLayout.competition.setTextColor(fontColor)
            ticketLayout.date.setTextColor(fontColor)
            ticketLayout.ticketType.setTextColor(fontColor)
            ticketLayout.licensePlate.setTextColor(fontColor)


            // The position is read at bind time and kept by the FAB click listener, as in the
            // other holders.
            handleFABButton(ticketLayout.fabTicketSelect, adapterPosition)

        }

    }

}
