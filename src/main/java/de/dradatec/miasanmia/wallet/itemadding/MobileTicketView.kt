/*
 * Shows one invitation ticket as a wallet card. setData fills the header, title and subtitle,
 * loads the team and competition logos, and passes the seat views to manageSeatDisplayInvitation.
 * It then picks the background and text colour from the ticket classification. Last, it builds the
 * accessibility description from the text the views hold at that point and wires a click that
 * reports the ticket id. Both style branches set every coloured view, so calling setData again on
 * the same view fully restyles it.
 */
package de.dradatec.miasanmia.wallet.itemadding

import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.databinding.ItemCardWallet2021MobileBinding
import de.dradatec.miasanmia.image.loadOptimizedDelayed
import de.dradatec.miasanmia.image.loadWithCoil
import de.dradatec.miasanmia.type.MobileTicketClassification
import de.dradatec.miasanmia.wallet.getTimeIntervalDateString2
import de.dradatec.miasanmia.wallet.manageSeatDisplayInvitation
import de.dradatec.miasanmia.wallet.model.InvitationResponseData
import kotlin.jvm.JvmOverloads

/**
 * View of a MobileTicket. It is a custom view.
 */
class MobileTicketView @JvmOverloads constructor(context: AppCompatActivity, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout as soon as it is constructed.
     */
    private val binding: ItemCardWallet2021MobileBinding = ItemCardWallet2021MobileBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set data to this view
     */
    fun setData(ticket: InvitationResponseData, clicked: (String) -> Unit) {
        // Joins the ticket name and the match interval formatted by getTimeIntervalDateString2 as
        // "<name> - <interval>"; the same string is reused in the content description.
        val headerString = "${ticket.name} - ${getTimeIntervalDateString2(ticket.match.timeFrom, ticket.match.timeTo, true)}"
        val event = ticket.match.event

        binding.tvHeader.text = headerString
        binding.tvTitle.text = event
        binding.tvSubtitle.text = ticket.season.name

        // A null logo URL becomes an empty string before it reaches the delayed Coil loader.
        val logoHome = ticket.match.homeTeam.logoUrl.orEmpty()
        val logoAway = ticket.match.awayTeam.logoUrl.orEmpty()
        binding.ivTeamHome.loadOptimizedDelayed(logoHome, loadWithCoil { crossfade(true) })
        binding.ivTeamAway.loadOptimizedDelayed(logoAway, loadWithCoil { crossfade(true) })

        val competitionImageUrl = ticket.season.logoUrl.orEmpty()
        binding.ivLogoCompetition.loadOptimizedDelayed(competitionImageUrl, loadWithCoil { crossfade(true) })

        val tvSeatBlock = binding.tvSeatBlockVal
        val tvSeatRow = binding.tvSeatRowVal
        val tvSeatNumber = binding.tvSeatSeatVal
        // Passes the ticket with the block, row and seat value views, the VIP view and the row and
        // seat title views to manageSeatDisplayInvitation.
        manageSeatDisplayInvitation(
            ticket,
            block = tvSeatBlock,
            row = tvSeatRow,
            seat = tvSeatNumber,
            vip = binding.tvVip,
            rowTitle = binding.tvSeatRow,
            seatTitle = binding.tvSeatSeat
        )

        // Case-insensitive match, so "parking" and "PARKING" both take the parking style; any
        // other classification falls to the mobile style.
        if (ticket.classification.lowercase() == MobileTicketClassification.PARKING.rawValue.lowercase()) {
            // Parking cards get the gradient background and white text on the same ten text views
            // that the other branch colours.
            binding.cardContainerLayout.background = AppCompatResources.getDrawable(context, R.drawable.background_ticket_parking_gradient)
            val color = ContextCompat.getColor(context, android.R.color.white)
            binding.tvHeader.setTextColor(color)
            binding.tvTitle.setTextColor(color)
            binding.tvSubtitle.setTextColor(color)
            binding.tvSeatBlock.setTextColor(color)
            binding.tvSeatRow.setTextColor(color)
            binding.tvSeatSeat.setTextColor(color)
            binding.tvSeatBlockVal.setTextColor(color)
            binding.tvSeatRowVal.setTextColor(color)
            binding.tvSeatSeatVal.setTextColor(color)
            binding.tvVip.setTextColor(color)
        } else {
            // Non-parking cards use the mobile background and the always-blue font colour, so a
            // view that last showed a parking ticket does not keep white text.
            binding.cardContainerLayout.background = AppCompatResources.getDrawable(context, R.drawable.background_ticket_mobile)
            val color = ContextCompat.getColor(context, R.color.miasanmia_colorFont0AlwaysBlue)
            binding.tvHeader.setTextColor(color)
            binding.tvTitle.setTextColor(color)
            binding.tvSubtitle.setTextColor(color)
            binding.tvSeatBlock.setTextColor(color)
            binding.tvSeatRow.setTextColor(color)
            binding.tvSeatSeat.setTextColor(color)
            binding.tvSeatBlockVal.setTextColor(color)
            binding.tvSeatRowVal.setTextColor(color)
            binding.tvSeatSeatVal.setTextColor(color)
            binding.tvVip.setTextColor(color)
        }

        // Reads tvSeatBlock, tvSeatRow, tvSeatSeat and tvVip as they stand now, so this must stay
        // after the manageSeatDisplayInvitation call.
        binding.root.contentDescription = "$headerString\n$event\n${ticket.season.name}\n${binding.tvSeatBlock.text}\n${binding.tvSeatRow.text}\n${binding.tvSeatSeat.text}\n${binding.tvVip.text}"
        // The callback gets ticketId turned into a string by the template.
        binding.root.setOnClickListener { clicked("${ticket.ticketId}") }
    }
}
