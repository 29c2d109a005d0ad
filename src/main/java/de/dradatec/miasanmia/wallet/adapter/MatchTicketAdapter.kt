/*
 * Turns a list of match tickets into RecyclerView rows. Each row shows the match date range, team
 * names and logos, state tags, a receiver box and action buttons. onBindViewHolder passes the
 * ticket at each position to the holder's bind. bind shows each button only when its action string
 * is in the ticket's actions, and routes clicks to the TicketShareInterface given to the
 * constructor.
 */
package de.dradatec.miasanmia.wallet.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.dradatec.miasanmia.databinding.LayoutViewTicketmatchBinding
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.wallet.TicketMobileHelper
import de.dradatec.miasanmia.wallet.checkButtonColorForFanApp
import de.dradatec.miasanmia.wallet.getTimeIntervalDateString2
import de.dradatec.miasanmia.wallet.model.Ticket

import timber.log.Timber

class MatchTicketAdapter(
    private val mActivity: Activity,
    private val mData: ArrayList<Ticket>,
    val sourceId: Int,
    val seasonTicketId: Long,
    val mTicketShareInterface: TicketShareInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder> () {

    /**
     * Callbacks the host implements. The adapter itself never changes mData, so any list update
     * after these calls is the host's job.
     */
    interface TicketShareInterface {
        fun shareTicket(ticketId: Long, sourceId: Int)
        fun rejectTicket(ticketId: Long)
        fun trackSecondMarketAdd()
        fun add2SecondMarket(ticketId: Long)
        fun removeFromSecondMarket(ticketId: Long)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both branches build the same layout and holder. getItemViewType always returns 0, so
        // only the first branch runs.
        val viewHolder: RecyclerView.ViewHolder  = if (viewType == 0) {
            val matchLayout = LayoutViewTicketmatchBinding.inflate(LayoutInflater.from(mActivity), parent, false )
            SeasonMatchViewHolder(matchLayout)
        } else {
            val matchLayout = LayoutViewTicketmatchBinding.inflate(LayoutInflater.from(mActivity), parent, false )
            SeasonMatchViewHolder(matchLayout)
        }
        return viewHolder
    }

    inner class SeasonMatchViewHolder(private var matchLayout: LayoutViewTicketmatchBinding) :
        RecyclerView.ViewHolder(matchLayout.root) {
        /**
         * Rows are recycled, so every visibility and click listener is set again on each bind.
         * Each listener captures the ticket being bound now, not a ticket from earlier use of the
         * row.
         */
        fun bind(ticketMatch: Ticket) {
            val str:String = getTimeIntervalDateString2(ticketMatch.match.timeFrom, ticketMatch.match.timeTo)
            matchLayout.tvDateTitle.text = str
            matchLayout.tvMatchTeamHome.text = ticketMatch.match.homeTeam.name
            matchLayout.tvMatchTeamAway.text = ticketMatch.match.awayTeam.name
            matchLayout.ivLogoTeamHome.loadOptimizedDelayed(ticketMatch.match.homeTeam.logoUrl)
            matchLayout.ivLogoTeamAway.loadOptimizedDelayed(ticketMatch.match.awayTeam.logoUrl)

            val actions = ticketMatch.actions
            // Hides the whole action container when actions is empty. For example, actions
            // ["FORWARD_SINGLE"] shows the container and only the forward button.
            matchLayout.layoutActions.visibleOrGone(actions.isNotEmpty(), true)
            matchLayout.btnForwardSingle.visibleOrGone(actions.contains("FORWARD_SINGLE"), true)
            matchLayout.btnRejectInvitation.visibleOrGone(actions.contains("REJECT_INVITATION"), true)
            matchLayout.btnTicketMarketAdd.visibleOrGone(actions.contains("TICKET_MARKET_ADD"), true)

            matchLayout.btnTicketMarketRemove.visibleOrGone(ticketMatch.actions.contains(
                "TICKET_MARKET_REMOVE"), true)

            TicketMobileHelper.displayTags(mActivity, ticketMatch.states, matchLayout.layoutTools)

            matchLayout.btnForwardSingle.setOnClickListener {
                Timber.d("---- intent sharing ticket: ${ticketMatch.ticketId}")
                mTicketShareInterface.shareTicket(ticketMatch.ticketId, sourceId)

            }
            matchLayout.btnRejectInvitation.setOnClickListener {
                mTicketShareInterface.rejectTicket(ticketMatch.ticketId)
            }
            // The tracking call always runs before the ticket is added to the second market.
            matchLayout.btnTicketMarketAdd.setOnClickListener {
                mTicketShareInterface.trackSecondMarketAdd()
                mTicketShareInterface.add2SecondMarket(ticketMatch.ticketId)
            }
            matchLayout.btnTicketMarketRemove.setOnClickListener {
                mTicketShareInterface.removeFromSecondMarket(ticketMatch.ticketId)
            }
            val receiverStr = TicketMobileHelper.getReceiverListContent(ticketMatch.receivr)
            // The box shows only for a non-null, non-empty string. Text is set only in that case,
            // so a hidden box in a recycled row may keep the previous ticket's text.
            matchLayout.layoutBoxReceiver.visibleOrGone( receiverStr != null && receiverStr.isNotEmpty(), true)
            if (receiverStr != null && receiverStr.isNotEmpty()) {
                matchLayout.tvContentReceiver.text = receiverStr
            }

            // Runs after visibility is set and covers all four action buttons, whether they are
            // visible or not.
            checkButtonColorForFanApp(mActivity, listOf(
                matchLayout.btnForwardSingle,
                matchLayout.btnRejectInvitation,
                matchLayout.btnTicketMarketAdd,
                matchLayout.btnTicketMarketRemove)
            )

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is SeasonMatchViewHolder -> {
                // Indexes mData directly with the adapter position. If the list shrinks without
                // the adapter being notified, this can throw.
                val cellList = mData.get(position)
                holder.bind(cellList)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * The count is read live from mData, so it reflects the list's size at each call.
     */
    override fun getItemCount() =  mData.size

}
