/*
 * A RecyclerView adapter that shows the wallet's cards, using one of six item layouts for each
 * entry. getItemViewType turns each card's type (and, for mobile tickets, its mtType) into an
 * integer code. onCreateViewHolder inflates the binding for that code, and onBindViewHolder passes
 * the card at the position to that holder's bind. The list mData is the caller's own list,
 * returned by getData and changed in place by removeAt. deleteTicket picks a confirmation text and
 * hands the work to TicketManager; on success it removes the row and, once the list is empty,
 * calls WalletInterface.lastTicketDeleted.
 */
package de.dradatec.miasanmia.wallet.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.ResourceMapper
import de.dradatec.miasanmia.databinding.ItemCardWallet2021EmployeecardBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MembercardBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileOrderBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileSeasonBinding
import de.dradatec.miasanmia.databinding.ItemCardWallet2021ParkBinding
import de.dradatec.miasanmia.extensions.ImageExtensions.load
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.type.MobileTicketType
import de.dradatec.miasanmia.wallet.TicketManager
import de.dradatec.miasanmia.wallet.layoutEmployeeCard
import de.dradatec.miasanmia.wallet.layoutMemberCard
import de.dradatec.miasanmia.wallet.layoutMobileOrderCard
import de.dradatec.miasanmia.wallet.layoutMobileTicketCard
import de.dradatec.miasanmia.wallet.layoutMobileTicketSeasonCard
import de.dradatec.miasanmia.wallet.model.TicketType
import de.dradatec.miasanmia.wallet.model.WalletCard
import de.dradatec.miasanmia.wallet.model.WalletCardEmployee
import de.dradatec.miasanmia.wallet.model.WalletCardMember
import de.dradatec.miasanmia.wallet.model.WalletCardMobileOrder
import de.dradatec.miasanmia.wallet.model.WalletCardMobileTicket
import de.dradatec.miasanmia.wallet.model.WalletCardParking

import timber.log.Timber

/**
 * mData is kept as the list passed in, not a copy, so outside changes to it appear here without
 * any notify call. clicklistener receives the tapped row view, the view holding the card title,
 * the current adapter position and the card at that position.
 */
class WalletAdapter(
    private val mActivity: Activity,
    private val mData: ArrayList<WalletCard>,
    private val mInterface: WalletInterface,
    val clicklistener: (view: View, itemview: View, position: Int, ticket: WalletCard) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Called only from deleteTicket, after a successful delete has left mData with no entries.
     */
    interface WalletInterface {
        fun lastTicketDeleted()
    }

    /**
     * Returns the backing list itself; callers that change it must notify the adapter so the rows
     * match.
     */
    fun getData(): ArrayList<WalletCard> {
        return mData
    }

    /**
     * position must be a valid index into mData, or the lookup below throws. The three localized
     * strings may come back empty, and each empty one is replaced by an app or platform resource
     * string.
     */
    fun deleteTicket(position: Int) {
        val del = MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_delete)
        val delAfterSync =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_deleted)
        val delFromSync =
            MiasanmiaPaymentSingleton.getLocalizedString(R.string.key_wallet_deleted_from_sync)
        val withoutSyncMsg =
            if (delAfterSync.isEmpty()) mActivity.resources.getString(R.string.wallet_offline_delete_anon) else delAfterSync
        val withSyncMsg =
            if (delFromSync.isEmpty()) mActivity.resources.getString(R.string.wallet_offline_delete_auth) else delFromSync
        val delete = if (del.isEmpty()) mActivity.resources.getString(android.R.string.ok) else del

        val ticket = mData[position]
        // The card's state picks the message. The default is withSyncMsg. anonymousAcquired
        // switches to withoutSyncMsg. For a WalletCardMobileOrder, shareData.received = true also
        // switches it, while null shareData or received = false leaves it unchanged. A non-null
        // anonymousSession switches it regardless of shareData. Example: a non-anonymous order
        // whose shareData.received is false and anonymousSession is null keeps withSyncMsg.
        var synced = withSyncMsg
        if (ticket.anonymousAcquired)
            synced = withoutSyncMsg
        if (ticket is WalletCardMobileOrder) {
            ticket.shareData?.let {
                synced =
                    if (it.received) {
                        withoutSyncMsg
                    } else {
                        synced
                    }
            }

            if (ticket.anonymousSession != null)
                synced = withoutSyncMsg
        }

        // The callback uses the position captured when deleteTicket was called. On success
        // removeAt drops that index; on failure notifyDataSetChanged rebinds every row so the list
        // view matches mData.
        TicketManager.deleteTicket(
            mActivity,
            synced,
            delete,
            ticket
        ) { success ->
            if (success) {
                removeAt(position)
                if (mData.isEmpty())
                    mInterface.lastTicketDeleted()
            } else {
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Codes: 0 parking, 1 single mobile ticket, 2 season mobile ticket, 3 mobile order, 4 member
     * card, 5 employee card. Any other TicketType gives 99. A mobile ticket with another mtType,
     * or a card with a null type, gives -1. onCreateViewHolder must map the same numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return mData[position]?.type?.let {
            when (it) {
                TicketType.PARKING -> {
                    0
                }
                TicketType.MOBILE -> {
                    // Assumes every MOBILE-typed card is a WalletCardMobileTicket; any other class
                    // throws ClassCastException here.
                    val mobile = mData[position] as WalletCardMobileTicket
                    when (mobile.mtType) {
                        MobileTicketType.SINGLE -> {
                            1
                        }
                        MobileTicketType.SEASON -> {
                            2
                        }
                        else -> -1
                    }
                }
                TicketType.MOBILEORDER -> {
                    3
                }
                TicketType.MEMBERCARD -> {
                    4
                }
                TicketType.EMPLOYEECARD -> {
                    5
                }
                else -> {
                    99
                }
            }
        } ?: -1
    }

    /**
     * Fills the parking layout itself instead of calling a shared layout function. For any card
     * that is not a WalletCardParking, bind leaves the views unchanged.
     */
    inner class WalletViewHolderParking(private var ticketLayout: ItemCardWallet2021ParkBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {
        fun bind(ticket: WalletCard) {
            if (ticket is WalletCardParking) {
                // Header text. For example, competition "Cup" with teams "A:B" becomes "Cup |
                // A-B".
                val temp =
                    ticket.competition + " | " + ticket.teams.replace(":", "-", false)

                // Formats with two decimals using the default locale, so the separator may be a
                // comma. When amount is 0.0 and legacyPrice is 12.5, the shown price is "12.50".
                var amount = String.format("%.2f", ticket.amount)
                if (ticket.amount == 0.0 && ticket.legacyPrice > 0.0) {
                    amount = String.format("%.2f", ticket.legacyPrice)
                }

                // No separator goes between the price and the currency, e.g. "date | 12.50EUR"
                // when the currency is "EUR".
                val date = ticket.date + " | " + amount + ticket.currency

                val license = ticket.licensePlate
                ticketLayout.ticketType.text = "Parkkarte"
                ticketLayout.competition.text = temp
                ticketLayout.date.text = date
                ticketLayout.licensePlate.text = license
                ticketLayout.ivCardBackgroud.load(
                    ResourceMapper().getCardBackgroundForCompetition(ticket.competition),
                    false
                ) {}

                // Text stays white unless ResourceMapper reports the competition's background as
                // not dark. In that case all four text views use the dark accent color.
                var colorToSet = ContextCompat.getColor(
                    mActivity,
                    R.color.miasanmia_colorFontAlwaysWhite
                )
                if (!ResourceMapper().getCompetitionBackgroundIsDark(ticket.competition)) {
                    colorToSet = ContextCompat.getColor(
                        mActivity,
                        R.color.miasanmia_colorAccentDark
                    )
                }
                ticketLayout.ivLogo.load(
                    ResourceMapper().getCompetitionParkLogo(ticket.competition),
                    false,
                    null
                )

                ticketLayout.competition.setTextColor(colorToSet)
                ticketLayout.date.setTextColor(colorToSet)
                ticketLayout.ticketType.setTextColor(colorToSet)
                ticketLayout.licensePlate.setTextColor(colorToSet)
                // bindingAdapterPosition is read when the tap happens, not at bind time, so the
                // row's current index is used after removals. The transition name is "t" plus that
                // index, e.g. "t3".
                ticketLayout.root.setOnClickListener { view ->
                    view.transitionName = "t" + bindingAdapterPosition
                    clicklistener.invoke(
                        view, ticketLayout.ticketType,
                        bindingAdapterPosition, mData[bindingAdapterPosition]
                    )
                }
                // Accessibility text joins the type label, plate, header and date line. The cast
                // holds because ticketType.text was set from a String literal above.
                ticketLayout.root.contentDescription =
                    "${ticketLayout.ticketType.text as String} $license $temp $date"
            }
        }
    }

    /**
     * Single mobile tickets. Drawing is delegated to layoutMobileTicketCard, and tvTitle is passed
     * to the click callback as the title view.
     */
    inner class WalletViewHolderMobile(private var ticketLayout: ItemCardWallet2021MobileBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {
        fun bind(ticket: WalletCard) {
            if (ticket is WalletCardMobileTicket) {
                layoutMobileTicketCard(mActivity, ticket, ticketLayout)
                ticketLayout.root.setOnClickListener { view ->
                    view.transitionName = "t" + bindingAdapterPosition
                    clicklistener.invoke(
                        view, ticketLayout.tvTitle,
                        bindingAdapterPosition, mData[bindingAdapterPosition]
                    )
                }
            }
        }
    }

    /**
     * Mobile orders. Drawing is delegated to layoutMobileOrderCard, and the callback receives
     * tvOrderTitle as the title view.
     */
    inner class WalletViewHolderMobileOrder(private var ticketLayout: ItemCardWallet2021MobileOrderBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {
        fun bind(ticket: WalletCard) {
            if (ticket is WalletCardMobileOrder) {
                layoutMobileOrderCard(mActivity, ticket, ticketLayout)
                ticketLayout.root.setOnClickListener { view ->
                    view.transitionName = "t" + bindingAdapterPosition
                    clicklistener.invoke(
                        view, ticketLayout.tvOrderTitle,
                        bindingAdapterPosition, mData[bindingAdapterPosition]
                    )
                }
            }
        }
    }

    /**
     * Takes the same WalletCardMobileTicket class as WalletViewHolderMobile. The split between
     * them comes only from the mtType check in getItemViewType.
     */
    inner class WalletViewHolderMobileSeason(private var ticketLayout: ItemCardWallet2021MobileSeasonBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {
        fun bind(ticket: WalletCard) {
            if (ticket is WalletCardMobileTicket) {
                layoutMobileTicketSeasonCard(mActivity, ticket, ticketLayout)
                ticketLayout.root.setOnClickListener { view ->
                    view.transitionName = "t" + bindingAdapterPosition
                    clicklistener.invoke(
                        view, ticketLayout.tvTitle,
                        bindingAdapterPosition, mData[bindingAdapterPosition]
                    )
                }
            }
        }
    }

    /**
     * Member cards are drawn by layoutMemberCard, given an empty trailing lambda.
     */
    inner class WalletViewHolderMemberCard(private var ticketLayout: ItemCardWallet2021MembercardBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {
        fun bind(ticket: WalletCard) {
            if (ticket is WalletCardMember) {
                layoutMemberCard(mActivity, ticket, ticketLayout) {}
                ticketLayout.root.setOnClickListener { view ->
                    view.transitionName = "t" + bindingAdapterPosition
                    clicklistener.invoke(
                        view, ticketLayout.tvTitle,
                        bindingAdapterPosition, mData[bindingAdapterPosition]
                    )
                }
            }
        }
    }

    /**
     * Employee cards are drawn by layoutEmployeeCard, also given an empty trailing lambda.
     */
    inner class WalletViewHolderEmployeeCard(private var ticketLayout: ItemCardWallet2021EmployeecardBinding) :
        RecyclerView.ViewHolder(ticketLayout.root) {
        fun bind(ticket: WalletCard) {
            if (ticket is WalletCardEmployee) {
                layoutEmployeeCard(mActivity, ticket, ticketLayout) {}
                ticketLayout.root.setOnClickListener { view ->
                    view.transitionName = "t" + bindingAdapterPosition
                    clicklistener.invoke(
                        view, ticketLayout.tvTitle,
                        bindingAdapterPosition, mData[bindingAdapterPosition]
                    )
                }
            }
        }
    }

    /**
     * Each branch matches one holder class and passes the card at position to that holder's bind.
     * The holder's own type check decides whether anything is drawn.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Timber.d("wallet onBindViewHolder: ${holder.itemId} pos: $position")
        if (holder is WalletViewHolderParking) {
            val item = mData[position]
            holder.bind(item)
        } else if (holder is WalletViewHolderMobile) {
            val item = mData[position]
            holder.bind(item)
        } else if (holder is WalletViewHolderMobileSeason) {
            val item = mData[position]
            holder.bind(item)
        } else if (holder is WalletViewHolderMobileOrder) {
            val item = mData[position]
            holder.bind(item)
        } else if (holder is WalletViewHolderMemberCard) {
            val item = mData[position]
            holder.bind(item)
        } else if (holder is WalletViewHolderEmployeeCard) {
            val item = mData[position]
            holder.bind(item)
        }
    }

    /**
     * Every code outside 0 to 5, including 99 and -1, inflates the parking layout. Because of its
     * type check, that holder draws nothing for non-parking cards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val viewBinding =
                    ItemCardWallet2021ParkBinding.inflate(LayoutInflater.from(mActivity), parent, false)
                WalletViewHolderParking(viewBinding)
            }
            1 -> {
                val viewBinding =
                    ItemCardWallet2021MobileBinding.inflate(LayoutInflater.from(mActivity), parent, false)
                WalletViewHolderMobile(viewBinding)
            }
            2 -> {
                val viewBinding =
                    ItemCardWallet2021MobileSeasonBinding.inflate(LayoutInflater.from(mActivity), parent, false)
                WalletViewHolderMobileSeason(viewBinding)
            }
            3 -> {
                val viewBinding =
                    ItemCardWallet2021MobileOrderBinding.inflate(LayoutInflater.from(mActivity), parent, false)
                WalletViewHolderMobileOrder(viewBinding)
            }
            4 -> {
                val viewBinding =
                    ItemCardWallet2021MembercardBinding.inflate(LayoutInflater.from(mActivity), parent, false)
                WalletViewHolderMemberCard(viewBinding)
            }
            5 -> {
                val viewBinding =
                    ItemCardWallet2021EmployeecardBinding.inflate(LayoutInflater.from(mActivity), parent, false)
                WalletViewHolderEmployeeCard(viewBinding)
            }
            else -> {
                val viewBinding =
                    ItemCardWallet2021ParkBinding.inflate(LayoutInflater.from(mActivity), parent, false)
                WalletViewHolderParking(viewBinding)
            }
        }
    }

    /**
     * The item is removed from the list before the notify calls, so the adapter count already
     * matches. notifyDataSetChanged then rebinds every visible row after the single-item removal.
     */
    fun removeAt(position: Int) {
        mData.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }
}
