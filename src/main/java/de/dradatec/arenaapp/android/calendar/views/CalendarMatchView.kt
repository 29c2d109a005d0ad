/*
 * Shows one match from a query result as a calendar card with its date line, stadium, team names,
 * score, team logos and a ticket button that appears only when the data has one. The layout is
 * inflated once when the view is built, and setData then copies the result's fields into the bound
 * child views.
 */
package de.dradatec.arenaapp.android.calendar.views

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.dradatec.arenaapp.android.MatchesQuery
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.extensions.ARENAIMAGEFORMATS
import de.dradatec.arenaapp.android.custom.extensions.addCloudinarySizeForDeviceParamsToUrl
import de.dradatec.arenaapp.android.custom.extensions.load
import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions.visibleOrGone
import de.dradatec.arenaapp.android.custom.helper.DateHelper
import de.dradatec.arenaapp.android.custom.linkOut
import de.dradatec.arenaapp.android.databinding.LayoutViewCalendarMatchBinding

/**
 * The constructor takes an Activity rather than a plain Context, which is what makes the later
 * casts of context to Activity hold.
 */
class CalendarMatchView @JvmOverloads constructor(
    context: Activity,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding: LayoutViewCalendarMatchBinding = LayoutViewCalendarMatchBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Builds the date text first, then fills the text views, then the logos, and last the ticket
     * link.
     */
    fun setData(data: MatchesQuery.Result) {

        // -- Date -> DatePrio
        //          -> Competition -> CompetitionPrio
        //          -> MatchDay -> MatchDayPrio

        var datePrio = DateHelper().getFormattedDateString(data.kickoff.startDate.toString(), context.getString(R.string.timeformat_display2))
        // When an end date exists, the interval string replaces the single formatted start date
        // entirely.
        if (data.kickoff.endDate != null) { datePrio = DateHelper().getFormattedDateIntervalString(data.kickoff.startDate.toString(), data.kickoff.endDate.toString()) }

        // Falls back to an empty string, so both entries of the array below are non-null Strings.
        val competitionPrio = if (data.selectedData.competitionData?.arenaKeyValue?.value != null) data.selectedData.competitionData.arenaKeyValue.value else ""
        val matchDayPrio = if (data.selectedData.matchDayData?.arenaKeyValue?.value != null) data.selectedData.matchDayData.arenaKeyValue.value else ""

        val additionalPrios = arrayOf(competitionPrio, matchDayPrio)

        // Appends competition and match day once, only when present
        for (item in additionalPrios)
        {
            if (item == null) break
            else datePrio += ", ${additionalPrios.filterNotNull()[0]} ${additionalPrios.filterNotNull()[1]}"
            break
        }

        binding.tvMatchDate.text = datePrio
        binding.tvMatchLocation.text = data.stadium
        binding.tvMatchTeamHome.text = data.home?.arenaTeam?.name
        binding.tvMatchTeamAway.text = data.away?.arenaTeam?.name
        // Joins both scores around a colon, for example 2 and 1 give "2 : 1".
        binding.tvMatchStanding.text = "${data.matchState.score.home} : ${data.matchState.score.away}"

        // ImageView Calls
        val logoUrlHome = data.home?.arenaTeam?.logo?.img?.transformationPresets?.oneToOne?.tFPreset?.url?.toString()?.let { it.addCloudinarySizeForDeviceParamsToUrl(context as Activity, ARENAIMAGEFORMATS.F1TO1LOGO) }
        val logoUrlAway = data.away?.arenaTeam?.logo?.img?.transformationPresets?.oneToOne?.tFPreset?.url?.toString()?.let { it.addCloudinarySizeForDeviceParamsToUrl(context as Activity, ARENAIMAGEFORMATS.F1TO1LOGO) }

        binding.ivLogoTeamHome.load(logoUrlHome, false) {}
        binding.ivLogoTeamAway.load(logoUrlAway, false) {}

        binding.ivLogoTeamAway.contentDescription = "Logo ${data.away?.arenaTeam?.name}"
        binding.ivLogoTeamHome.contentDescription = "Logo ${data.home?.arenaTeam?.name}"

        // Only the first ticket link is read, and a missing list entry, link or URL all become an
        // empty string.
        val ticketLink = data.ticketLinks.getOrNull(0)?.arenaLink?.target?.onExternalLink?.url.orEmpty()
        val ticketLinkText = data.ticketLinks.getOrNull(0)?.arenaLink?.title.orEmpty()

        // The ticket row is shown only when both the URL and its title are non-empty.
        if (ticketLink.isNotEmpty() && ticketLinkText.isNotEmpty())
        {
            binding.layoutTicketLink.visibleOrGone(true, true)
            binding.tvBuyTicket.text = ticketLinkText
            binding.layoutTicketLink.setOnClickListener {
                (context as Activity).linkOut(ticketLink, "TICKETSHOP") {}
            }
        }
    }
}
