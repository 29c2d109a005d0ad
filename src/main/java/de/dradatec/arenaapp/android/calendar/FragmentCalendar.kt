/*
 * Shows a month-grid calendar of matches and appointments, a switchable list of the selected
 * month's entries, and a bar of month tabs kept in step with the grid. onViewCreated builds the
 * tabs and requests appointments. Each appointment result triggers a match request for the current
 * month and then one for the whole interval. Each match result refills mMatches, rebuilds the list
 * and re-runs initCalView, whose day binder paints every cell from mMatches and mEvents. Tab
 * selection, calendar scrolling and day clicks all feed selectedMonth and updateDetailView, and a
 * positive "timestamp" argument is preselected once the second match result has arrived.
 */
package de.dradatec.arenaapp.android.calendar

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import de.briralix.android.swlib.v2.setVisible
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.AppointmentsQuery
import de.dradatec.arenaapp.android.MatchesQuery
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.activity.MainActivity
import de.dradatec.arenaapp.android.calendar.viewmodel.CalendarViewModel
import de.dradatec.arenaapp.android.calendar.views.CalendarEventView
import de.dradatec.arenaapp.android.calendar.views.CalendarMatchView
import de.dradatec.arenaapp.android.custom.BaseFragmentBackToHome
import de.dradatec.arenaapp.android.custom.extensions.ARENAIMAGEFORMATS
import de.dradatec.arenaapp.android.custom.extensions.addCloudinarySizeForDeviceParamsToUrl
import de.dradatec.arenaapp.android.custom.extensions.load
import de.dradatec.arenaapp.android.custom.helper.ColorHelper
import de.dradatec.arenaapp.android.custom.helper.VoiceOverHelper
import de.dradatec.arenaapp.android.custom.helper.VoiceOverHelper.processVOTemplate
import de.dradatec.arenaapp.android.databinding.FragmentCalendarBinding
import de.dradatec.arenaapp.android.databinding.LayoutCalendarDayBinding
import de.dradatec.arenaapp.android.lodge.LodgeActivity
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

/**
 * Implements LodgeActivity.IOnBackPressed so that a lodge host can route back presses to
 * onLodgeBackPressed.
 */
class FragmentCalendar : BaseFragmentBackToHome(R.layout.fragment_calendar), LodgeActivity.IOnBackPressed {
    private val binding: FragmentCalendarBinding by viewBinding(FragmentCalendarBinding::bind)
    /**
     * True only while the month scroll listener selects a tab itself. onTabSelected then skips its
     * own scroll and list refresh, so the tab bar and the calendar do not drive each other in a
     * loop.
     */
    private var TABSYNCCALTOTABBAR = false
    /**
     * Counts match results. The first comes from the current-month request and the second from the
     * full-interval request, and preselection runs from the second result onward.
     */
    private var matchFetchCount = 0
    private var measureStart = 0L
    /**
     * While true, updateDetailView leaves the progress indicator on, and a tab reselection only
     * clears the flag instead of toggling the view. The preselect completion also clears it.
     */
    internal var preselectActive = false

    enum class DISPLAYMODE {
        LISTMODE, GRIDMODE
    }

    private var selectedDate: LocalDate? = null

    private lateinit var viewModelCalendar: CalendarViewModel
    private val monthTitleFormatter = DateTimeFormatter.ofPattern("MMMM")
    private val mEvents = ArrayList<AppointmentsQuery.Result>()
    private val mMatches = ArrayList<MatchesQuery.Result>()
    /**
     * Fixed when the fragment is created; the day binder compares cells against it to colour
     * today's date.
     */
    private val today = LocalDate.now()
    /**
     * The month whose entries the list shows. It starts at the current month and is replaced by
     * tab selection and by selectDate.
     */
    private var selectedMonth: YearMonth? = YearMonth.from(LocalDate.now().with(TemporalAdjusters.firstDayOfMonth()))
    private var selectedMonthMatches = arrayListOf<MatchesQuery.Result>()
    private var selectedMonthEvents = arrayListOf<AppointmentsQuery.Result>()
    /**
     * Used as the month count for the tab bar, both fetch ranges and the calendar's scroll range.
     */
    private var INTERVALINMONTHS = 12
    private var mDisplayMode = DISPLAYMODE.GRIDMODE
    /**
     * Scratch values shared by all bind calls. Each in-month cell overwrites them before use, so
     * they only describe the most recently bound day.
     */
    private var dayMatches: List<MatchesQuery.Result> = emptyList()
    private var dayEvents: List<AppointmentsQuery.Result> = emptyList()

    /**
     * Holds the views of one calendar cell. The library reuses containers, so every bind resets
     * the cell before painting it.
     */
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        var daylayoutBinding: LayoutCalendarDayBinding = LayoutCalendarDayBinding.bind(view)

        init {
            // Only days of the displayed month react. Selecting one refreshes the list for its
            // month and switches to list mode, because toggleView defaults to true.
            view.setOnClickListener {
                if (day.owner == DayOwner.THIS_MONTH) {
                    selectDate(day.date) {}
                }
            }
        }

        // Clears every overlay and logo that a previous day may have left on this reused cell.
        fun resetView() {
            daylayoutBinding.layoutBackgroundMatch.visibility = View.GONE
            daylayoutBinding.layoutBackgroundEvent.visibility = View.GONE
            daylayoutBinding.layoutMD.visibility = View.GONE
            daylayoutBinding.layoutBadge.visibility = View.GONE
            daylayoutBinding.ivLogoAway.setImageResource(android.R.color.transparent)
            daylayoutBinding.ivLogoHome.setImageResource(android.R.color.transparent)
            daylayoutBinding.ivLogoAwayMD.setImageResource(android.R.color.transparent)
            daylayoutBinding.ivLogoHomeMD.setImageResource(android.R.color.transparent)
        }

        // Paints the cell as a match day: a white day number over the match background, both team
        // logos sized for the device, and a spoken description built from the match.
        fun layoutDayMatch(match: MatchesQuery.Result?) {
            daylayoutBinding.layoutBackgroundMatch.visibility = View.VISIBLE
            daylayoutBinding.calendarDayText.background = null
            daylayoutBinding.calendarDayText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorFontAlwaysWhite))

            var homeLogoUrl = match?.home?.arenaTeam?.logo?.img?.transformationPresets?.oneToOne?.tFPreset?.url.toString()

            homeLogoUrl = homeLogoUrl.addCloudinarySizeForDeviceParamsToUrl(requireActivity(),
                    ARENAIMAGEFORMATS.F1TO1LOGOCAL)

            var awayLogoUrl = match?.away?.arenaTeam?.logo?.img?.transformationPresets?.oneToOne?.tFPreset?.url.toString()
            awayLogoUrl = awayLogoUrl.addCloudinarySizeForDeviceParamsToUrl(requireActivity(),
                    ARENAIMAGEFORMATS.F1TO1LOGOCAL)

            loadHomeImage(homeLogoUrl)
            loadAwayImage(awayLogoUrl)

            // The template passes through processVOTemplate once per placeholder key. If no
            // template map is loaded, the chain yields null and the cell gets no content
            // description.
            val match_template = (ARENAAPP.voiceOverTemplates)?.getValue(getString(R.string.key_vo_calendarentrymatch))
                    ?.let { it.processVOTemplate("match.home.name", match?.home?.arenaTeam?.name) }
                    ?.let { it.processVOTemplate("match.away.name", match?.away?.arenaTeam?.name) }
                    ?.let { it.processVOTemplate("kickoff.startDate", VoiceOverHelper.humanReadableDate(match?.kickoff?.startDate.toString())) }
                    ?.let { it.processVOTemplate("match.selectedData.competitionData.value", match?.selectedData?.competitionData?.arenaKeyValue?.value) }

            daylayoutBinding.root.contentDescription = match_template
        }

        // Paints a single-day appointment, using its image as the background and adding a spoken
        // description of its title and start.
        fun layoutDayEvent(event: AppointmentsQuery.Result?) {

            val cloudinaryUrl = event?.appointmentImage?.img?.transformationPresets?.oneToOne?.tFPreset?.url

            loadEventBackground(cloudinaryUrl.toString())
            daylayoutBinding.layoutBackgroundEvent.visibility = View.VISIBLE

            val event_template = (ARENAAPP.voiceOverTemplates)?.getValue(getString(R.string.key_vo_calendarentryevent))
                    ?.let { it.processVOTemplate("appointment.title", event?.title) }
                    ?.let { it.processVOTemplate("appointment.from", VoiceOverHelper.humanReadableDate(event?.from.toString())) }

            daylayoutBinding.root.contentDescription = event_template
        }

        private fun loadHomeImage(imageUrl: String?) {
            imageUrl?.let {
                daylayoutBinding.ivLogoHome.load(it, false)
            }
        }

        private fun loadAwayImage(imageUrl: String?) {
            imageUrl?.let {
                daylayoutBinding.ivLogoAway.load(it, false)
            }
        }

        private fun loadEventBackground(imageUrl: String?) {

            imageUrl?.let { daylayoutBinding.ivBackgroundEvent.load(it, false) }
        }

        // Used only for multi-day matches, which show the home logo on the first day and the away
        // logo on the second.
        fun loadHomeLogoMD(imageUrl: String?) {

            imageUrl?.let { daylayoutBinding.ivLogoHomeMD.load(it, false) }
        }

        fun loadAwayLogoMD(imageUrl: String?) {

            imageUrl?.let { daylayoutBinding.ivLogoAwayMD.load(it, false) }
        }
    }

    /**
     * Requests appointments from midnight on the first day of the current month to 23:59:59 in the
     * last month of the interval. In March, setting day 31 stays in March, and adding eleven
     * months lands in February of the next year; there Calendar.add keeps the day within that
     * month's length.
     */
    private fun fetchEvents() {
        val formatter = SimpleDateFormat(getString(R.string.timeformat_graphql1), Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val from = formatter.format(calendar.time)

        val calendarTo = Calendar.getInstance()
        calendarTo.set(Calendar.DAY_OF_MONTH, 31)
        calendarTo.add(Calendar.MONTH, INTERVALINMONTHS - 1)
        calendarTo.set(Calendar.HOUR_OF_DAY, 23)
        calendarTo.set(Calendar.MINUTE, 59)
        calendarTo.set(Calendar.SECOND, 59)
        val to = formatter.format(calendarTo.time)

        viewModelCalendar.loadCalendarAppointments(from, to)
    }

    /**
     * Uses the same range as fetchEvents, or with onlyFirstMonth only the current month, ending on
     * its actual last day (30 in April). The result arrives through the matches observer in
     * onViewCreated.
     */
    private fun fetchMatches(onlyFirstMonth: Boolean = false) {
        val formatter = SimpleDateFormat(getString(R.string.timeformat_graphql1), Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val from = formatter.format(calendar.time)
        val calendarTo = Calendar.getInstance()

        if (onlyFirstMonth) {
            calendarTo.set(Calendar.DAY_OF_MONTH, Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH))
        } else {
            calendarTo.set(Calendar.DAY_OF_MONTH, 31)
            calendarTo.add(Calendar.MONTH, INTERVALINMONTHS - 1)
        }

        calendarTo.set(Calendar.HOUR_OF_DAY, 23)
        calendarTo.set(Calendar.MINUTE, 59)
        calendarTo.set(Calendar.SECOND, 59)
        val to = formatter.format(calendarTo.time)

        viewModelCalendar.loadCalendarMatches(from, to)

    }


    /**
     * Builds the weekday legend, sets the calendar range and day binder, and registers the scroll
     * listener. It runs again on every match result, so each call replaces the binder and the
     * listener.
     */
    private fun initCalView() {
        val daysOfWeek = CalendarHelper().daysOfWeekFromLocale()

        // Pairs each legend child with a weekday by position, so the legend needs as many
        // TextViews as daysOfWeek has entries. Each label is the short locale name upper-cased
        // with its dots removed, so "Mo." becomes "MO".
        for ((index, view) in binding.legendLayout.root.children.withIndex()) {
            val textView = view as TextView
            textView.text = daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault()).uppercase(Locale.ROOT).replace(".", "")
            textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorFont0))
        }


        // The range runs from the current month through INTERVALINMONTHS months later. With 12 it
        // holds thirteen months while the tab bar holds twelve. The week starts on the locale's
        // first weekday.
        val currentMonth = YearMonth.now()
        val firstMonth = currentMonth.minusMonths(0)
        val lastMonth = currentMonth.plusMonths(INTERVALINMONTHS.toLong())

        binding.calendarView.setup(firstMonth, lastMonth, daysOfWeek.first())
        binding.calendarView.scrollToMonth(currentMonth)


        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            // Paints one cell. In-month days get a match, event, combined or plain look; days of
            // neighbouring months only get the muted colour.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                container.daylayoutBinding.calendarDayText.text = day.date.dayOfMonth.toString()
                container.resetView()
                if (day.owner == DayOwner.THIS_MONTH) {

                    dayMatches = CalendarHelper().getMatchesForDate(mMatches, day.date)
                    dayEvents = CalendarHelper().getEventsForDate(mEvents, day.date)

                    // A day that has both kinds of entry shows the badge and the first match,
                    // leaving the events to the list.
                    if (dayEvents.isNotEmpty() && dayMatches.isNotEmpty()) {

                        container.daylayoutBinding.layoutBadge.visibility = View.VISIBLE
                        container.daylayoutBinding.calendarDayText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorFontAlwaysWhite))
                        container.layoutDayMatch(dayMatches.first())
                    } else if (dayEvents.isNotEmpty() && dayMatches.isEmpty()) {

                        // Events only: the badge appears when more than one event falls on this
                        // day, and the first event decides the cell's look.
                        container.daylayoutBinding.layoutBadge.setVisible(dayEvents.size > 1, true)
                        container.daylayoutBinding.calendarDayText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorFontAlwaysWhite))

                        dayEvents[0].let { event ->
                            // single day only if both dates are known and fall on the same day of month
                            val isSingleDay = arrayOf(
                                    CalendarHelper().stringToLocalDate(event.from.toString()),
                                    CalendarHelper().stringToLocalDate(event.to.toString())
                            ).let { dates ->
                                dates.all { it != null } &&
                                        dates.filterNotNull().let { it[0].dayOfMonth == it[1].dayOfMonth }
                            }

                            // An event whose end falls on another day becomes a strip. Its start
                            // day gets the start shape, its end day the end shape, and each day
                            // between gets the middle shape; all other events use the single-day
                            // layout.
                            if (event.to != null && !isSingleDay) {
                                container.daylayoutBinding.layoutMD.visibility = View.VISIBLE

                                when {
                                    day.date.isEqual(CalendarHelper().stringToLocalDate(event.from.toString())) -> container.daylayoutBinding.viewMDBackground.setBackgroundResource(R.drawable.background_multipleevent_start)
                                    day.date.isEqual(CalendarHelper().stringToLocalDate(event.to.toString())) -> container.daylayoutBinding.viewMDBackground.setBackgroundResource(R.drawable.background_multipleevent_end)
                                    else -> container.daylayoutBinding.viewMDBackground.setBackgroundResource(R.drawable.background_multipleevent_between)
                                }
                            } else {
                                container.layoutDayEvent(event)
                            }
                        }

                    } else if (dayEvents.isEmpty() && dayMatches.isNotEmpty()) {
                        dayMatches[0].let { match ->

                            container.daylayoutBinding.calendarDayText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorFontAlwaysWhite))

                            // Matches only: without an end date the cell is a normal match day.
                            // Otherwise the first match is drawn as a strip across its days.
                            if (match.kickoff.endDate == null) {
                                container.layoutDayMatch(match)
                            } else {
                                container.daylayoutBinding.layoutMD.visibility = View.VISIBLE

                                val mStartDate = CalendarHelper().stringToLocalDate(match.kickoff.startDate.toString())
                                val mSecondDate = mStartDate?.plusDays(1)
                                val mEndDate = CalendarHelper().stringToLocalDate(match.kickoff.endDate.toString())

                                // The start day carries the home logo and the next day the away
                                // logo. A two-day match ends on that second day, so its middle
                                // background is replaced by the end shape; a Saturday-to-Sunday
                                // match shows start and then end.
                                when {
                                    day.date.isEqual(mStartDate) -> {
                                        container.daylayoutBinding.viewMDBackground.setBackgroundResource(R.drawable.background_multiplematch_start)

                                        val cloudinaryHomeLogoUrl = match.home?.arenaTeam?.logo?.img?.transformationPresets?.oneToOne?.tFPreset?.url

                                        container.loadHomeLogoMD(cloudinaryHomeLogoUrl
                                                .toString()
                                                .addCloudinarySizeForDeviceParamsToUrl(requireActivity(),
                                                        ARENAIMAGEFORMATS.F1TO1LOGOCAL))

                                    }
                                    day.date.isEqual(mSecondDate) -> {

                                        val cloudinaryAwayLogoURL = match.away?.arenaTeam?.logo?.img?.transformationPresets?.oneToOne?.tFPreset?.url

                                        container.loadAwayLogoMD(cloudinaryAwayLogoURL
                                                ?.toString()
                                                ?.addCloudinarySizeForDeviceParamsToUrl(requireActivity(),
                                                        ARENAIMAGEFORMATS.F1TO1LOGOCAL))

                                        container.daylayoutBinding.viewMDBackground.setBackgroundResource(R.drawable.background_multiplematch_between)

                                        if (day.date.isEqual(mEndDate)) {
                                            container.daylayoutBinding.viewMDBackground.setBackgroundResource(R.drawable.background_multiplematch_end)
                                        }
                                    }
                                    // From the third day on, only the end date gets the end shape
                                    // and the days between use the middle shape.
                                    day.date.isEqual(mEndDate) -> container.daylayoutBinding.viewMDBackground.setBackgroundResource(R.drawable.background_multiplematch_end)
                                    else -> container.daylayoutBinding.viewMDBackground.setBackgroundResource(R.drawable.background_multiplematch_between)
                                }


                                // The spoken description of a multi-day match gives both start and
                                // end through humanReadableDateInterval instead of a single date.
                                val match_template = (ARENAAPP.voiceOverTemplates)?.getValue(getString(R.string.key_vo_calendarentrymatch))
                                        ?.let { it.processVOTemplate("match.home.name", match.home?.arenaTeam?.name) }
                                        ?.let { it.processVOTemplate("match.away.name", match.away?.arenaTeam?.name) }
                                        ?.let { it.processVOTemplate("kickoff.startDate", VoiceOverHelper.humanReadableDateInterval(match.kickoff.startDate.toString(), match.kickoff.endDate.toString())) }
                                        ?.let { it.processVOTemplate("match.selectedData.competitionData.value", match.selectedData.competitionData?.arenaKeyValue?.value) }

                                container.daylayoutBinding.root.contentDescription = match_template
                            }

                        }
                    } else {
                        // A day with nothing scheduled gets the warning colour when it is today
                        // and the link colour otherwise.
                        when (day.date) {
                            today -> container.daylayoutBinding.calendarDayText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorWarning))
                            else -> container.daylayoutBinding.calendarDayText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorArticleLink))
                        }
                    }


                } else {
                    container.daylayoutBinding.calendarDayText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorFont1))
                }

                // Binding the last in-month day of a month hides the progress indicator that was
                // shown while the data loaded.
                if (day.date.isEqual(day.date.with(TemporalAdjusters.lastDayOfMonth())) && day.owner == DayOwner.THIS_MONTH) {
                    manageProgress(false)
                }


            }
        }
        // Sets the title from the visible month and moves the tab bar to match it.
        binding.calendarView.monthScrollListener = { calendarMonth ->
            if (binding.calendarView.maxRowCount == 6) {
                binding.tvMonthTitle.text = "${monthTitleFormatter.format(calendarMonth.yearMonth)} ${calendarMonth.yearMonth.year}"
            } else {
                // With fewer rows, the title comes from the first and last visible dates. A single
                // month gives month and year, a span of two months gives the year, and a span
                // across a year boundary gives "year - year".
                val firstDate = calendarMonth.weekDays.first().first().date
                val lastDate = calendarMonth.weekDays.last().last().date

                if (firstDate.yearMonth == lastDate.yearMonth) {

                    binding.tvMonthTitle.text = "${monthTitleFormatter.format(firstDate)} ${firstDate.yearMonth.year}"
                } else {

                    binding.tvMonthTitle.text = "${monthTitleFormatter.format(firstDate)} - ${monthTitleFormatter.format(lastDate)}"
                    if (firstDate.year == lastDate.year) {

                        binding.tvMonthTitle.text = firstDate.yearMonth.year.toString()
                    } else {

                        binding.tvMonthTitle.text = "${firstDate.yearMonth.year} - ${lastDate.yearMonth.year}"
                    }
                }
            }


            TABSYNCCALTOTABBAR = true
            val monthOffSet = YearMonth.of(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1)
                    .until(YearMonth.of(calendarMonth.year, calendarMonth.month), ChronoUnit.MONTHS)
                    .toInt()
            binding.layoutTabs.getTabAt(monthOffSet)?.select()
            TABSYNCCALTOTABBAR = false

        }
    }


    /**
     * Runs on the UI thread and only acts when the host is a MainActivity; other hosts get no
     * progress indicator.
     */
    private fun manageProgress(active: Boolean){
        requireActivity().runOnUiThread {
            if(requireActivity() is MainActivity){
                (requireActivity() as MainActivity).enableProgressbar(active)
            }
        }
    }

    /**
     * Jumps to the date in the "timestamp" argument. It scrolls the calendar to that month, then
     * 100 ms later selects the day without switching to list mode; the completion clears
     * preselectActive and hides the progress indicator.
     */
    private fun preselectEvent() {
        requireActivity().runOnUiThread {
            manageProgress(true)

            (arguments?.getLong("timestamp") as Long).let { ts ->
                if (ts > 0) {

                    preselectActive = true

                    // The epoch milliseconds are read in the device time zone, so the selected day
                    // is the local calendar day of that instant.
                    val date = Instant.ofEpochMilli(ts).atZone(ZoneId.systemDefault()).toLocalDate()
                    val yearMonth = YearMonth.of(date.year, date.month)

                    binding.calendarView.scrollToMonth(yearMonth)

                    Handler(Looper.getMainLooper()).postDelayed({

                        selectDate(date, false) {
                            preselectActive = false
                            manageProgress(false)
                        }
                    }, 100)

                }
            }
        }
    }


    /**
     * Records the day and its month, then refreshes the list with that day's matches and events so
     * the list scrolls to the first of them. The view toggle and the caller's completion run
     * afterwards.
     */
    private fun selectDate(date: LocalDate, toggleView: Boolean = true, completion: () -> (Unit)) {
        selectedDate = date
        selectedMonth = YearMonth.of(date.year, date.month)
        updateDetailView(CalendarHelper().getMatchesForDate(mMatches, date), CalendarHelper().getEventsForDate(mEvents, date)) {
            if (toggleView) {
                toggleView()
            }
            completion()
        }
    }

    /**
     * The switch button's description names the mode it leads to: the list key while the grid is
     * shown, and the grid key while the list is shown.
     */
    private fun setDisplaySwitcherContentDescription(list: Boolean) {
        binding.ibSwitch.contentDescription = if (list) {
            (ARENAAPP.voiceOverTemplates)?.getValue(R.string.key_vo_callist)
        } else (ARENAAPP.voiceOverTemplates)?.getValue(R.string.key_vo_calgrid)

    }


    /**
     * Adds INTERVALINMONTHS tabs, tagging each one with its month offset from now.
     */
    private fun setupTabbar() {
        for (i in 0 until INTERVALINMONTHS) {
            val tab = binding.layoutTabs.newTab()
            tab.setTag(i)
            // Calendar months are zero-based and wrap, so in November (10) the tab with offset 3
            // gets index 1.
            val monthOffSet = (Calendar.getInstance().get(Calendar.MONTH) + i) % 12
            tab.setText(CalendarHelper().getMonthForInt(monthOffSet))
            binding.layoutTabs.addTab(tab)
        }

        // Reselecting the current tab returns from list to grid, unless a preselection is running;
        // then it only ends the preselection.
        binding.layoutTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (mDisplayMode == DISPLAYMODE.LISTMODE && !preselectActive) {
                    toggleView()
                }
                if (preselectActive) {
                    preselectActive = false
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Skips tab selections made by the scroll listener, since the calendar already
                // shows that month.
                if (!TABSYNCCALTOTABBAR) {

                    tab?.tag?.let {
                        // The tag is the month offset, and adding it to now gives the target
                        // month. That month becomes selectedMonth before the calendar scrolls
                        // there, and the list refreshes with no day to scroll to.
                        val cal = Calendar.getInstance()
                        cal.add(Calendar.MONTH, it as Int)
                        manageProgress(true)
                        selectedMonth = YearMonth.of(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1)
                        selectedMonth?.let { selectedMonth ->
                            try {
                                binding.calendarView.scrollToMonth(selectedMonth)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                        updateDetailView(null, null) { }
                    }

                    // Choosing a month always lands in grid mode.
                    if (mDisplayMode == DISPLAYMODE.LISTMODE) {
                        toggleView()
                    }
                }
            }
        })
    }


    /**
     * Rebuilds the list from every match and event of selectedMonth, then scrolls to the first
     * entry passed in; with null or empty lists it scrolls to the top. The completion runs
     * synchronously, before the posted scroll.
     */
    private fun updateDetailView(matches: List<MatchesQuery.Result>?, events: List<AppointmentsQuery.Result>?, completion: () -> (Unit)) {
        manageProgress(true)
        selectedMonth?.let { yearMonth ->
            selectedMonthMatches = ArrayList(CalendarHelper().getMatchesForMonth(mMatches, yearMonth))
            selectedMonthEvents = CalendarHelper().getEventsForMonth(mEvents, yearMonth)
        }

        val mList = arrayListOf<Any>()
        mList.addAll(selectedMonthMatches)
        mList.addAll(selectedMonthEvents)

        // The sort key is the text of the kickoff start or appointment start, so the order follows
        // string comparison of those values.
        if (mList.size > 1)
            mList.sortBy {
                when (it) {
                    is MatchesQuery.Result -> {
                        it.kickoff.startDate.toString()
                    }
                    is AppointmentsQuery.Result -> {
                        it.from.toString()
                    }
                    else -> {
                        "1"
                    }
                }
            }

        // The views are recreated on each refresh, so each child index equals the entry's position
        // in mList.
        binding.layoutEventblock.removeAllViews()

        mList.forEach {
            if (it is MatchesQuery.Result) {
                val matchView = CalendarMatchView(requireActivity())
                matchView.setData(it)
                binding.layoutEventblock.addView(matchView)
            } else if (it is AppointmentsQuery.Result) {
                val eventView = CalendarEventView(requireActivity())
                eventView.setData(it)
                binding.layoutEventblock.addView(eventView)
            }
        }
        binding.layoutContainerDetail.scrollTo(0, 0)

        // Index of the last entry equal to the first given match, or else to the first given
        // event. A day whose first match is the month's third entry scrolls to child 2.
        var displayPosition = 0

        if (matches != null && matches.isNotEmpty()) {
            mList.forEachIndexed { index, data ->
                if (data == matches[0]) {
                    displayPosition = index
                }
            }
        } else if (events != null && events.isNotEmpty()) {
            mList.forEachIndexed { index, data ->
                if (data == events[0]) {
                    displayPosition = index
                }
            }
        }

        try {
            // Posted so the children are laid out before their position is measured. The child's
            // rectangle is converted to the scroll container's coordinates, and its top becomes
            // the scroll target.
            binding.layoutEventblock.post {

                val view = binding.layoutEventblock.getChildAt(displayPosition)

                val r = Rect()
                if (view != null) {
                    view.getDrawingRect(r)
                    binding.layoutContainerDetail.offsetDescendantRectToMyCoords(view, r)
                    val y = r.top
                    binding.layoutContainerDetail.smoothScrollTo(0, y)
                }
            }
        } catch (e: Exception) {
            ARENAAPP.handleError(e)
        }

        // During a preselection the progress indicator stays on until preselectEvent's completion
        // hides it.
        if(!preselectActive)
            manageProgress(false)

        completion()
    }


    /**
     * Swaps between grid and list. In list mode an empty month shows the empty notice instead of
     * the detail container, and returning to the grid always hides the notice.
     */
    internal fun toggleView() {
        if (mDisplayMode == DISPLAYMODE.GRIDMODE) {
            mDisplayMode = DISPLAYMODE.LISTMODE
            binding.ibSwitch.setImageResource(R.drawable.ic_calendar_grid)
            binding.layoutContainerCalender.setVisible(false, false)
            binding.layoutContainerDetail.setVisible(true, true)
            if (selectedMonthEvents.isEmpty() && selectedMonthMatches.isEmpty()) {
                binding.tvEmptyCalendar.setVisible(true, false)
                binding.layoutContainerDetail.setVisible(false, true)
            }
            setDisplaySwitcherContentDescription(false)
        } else {
            mDisplayMode = DISPLAYMODE.GRIDMODE
            binding.ibSwitch.setImageResource(R.drawable.ic_calendar_list)
            binding.layoutContainerDetail.setVisible(false, false)
            binding.layoutContainerCalender.setVisible(true, false)
            binding.tvEmptyCalendar.setVisible(false, false)
            setDisplaySwitcherContentDescription(true)
        }
    }

    /**
     * Lodge hosts call this on back: it returns to the lodge dashboard and reports false.
     */
    override fun onLodgeBackPressed(): Boolean {
        findNavController().popBackStack(R.id.fragmentLodgeDashboard, false)
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageProgress(true)
        val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
        ColorHelper().getBootstrapHeaderDrawable()?.let {
            toolbar.background = it
        }
        // The view model is scoped to this fragment, and both observers below are tied to the view
        // lifecycle.
        viewModelCalendar = ViewModelProvider(this).get(CalendarViewModel::class.java)

        // Each appointment result, whether or not it carries data, triggers two match requests:
        // the current month first, then the full interval.
        viewModelCalendar.getAppointments().observe(viewLifecycleOwner) { appointments ->
            appointments?.first?.appointments?.let { data ->
                mEvents.clear()
                mEvents.addAll(data.results)

                measureStart = System.currentTimeMillis()
            }

            fetchMatches(true)
            fetchMatches()
        }

        // Each match result rebuilds the list and re-runs initCalView, even when it carries no
        // data.
        viewModelCalendar.getMatches().observe(viewLifecycleOwner) { matches ->
            matches?.first?.matches?.let { data ->
                mMatches.clear()
                mMatches.addAll(data.results)
                updateDetailView(null, null) { }
            }
            initCalView()

            // Pre-increment: the first result makes the count 1, the second makes it 2 and
            // triggers preselectEvent, and any later result triggers it again.
            if (++matchFetchCount > 1) {
                preselectEvent()
            }

        }

        binding.ibSwitch.setOnClickListener { toggleView() }

        setupTabbar()
        fetchEvents()

        activity?.onBackPressedDispatcher?.let { onBackPressedDispatcher ->
            viewLifecycleOwner.let {
                // The callback is tied to the view lifecycle and always enabled; in a
                // LodgeActivity it returns to the lodge dashboard.
                onBackPressedDispatcher.addCallback(it, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (requireActivity() is LodgeActivity) {
                            findNavController().popBackStack(R.id.fragmentLodgeDashboard, false)
                        } else if (requireActivity() is MainActivity) {
                        }
                    }
                })
            }
        }

        // The view starts in grid mode, so the switch button is described with the list key.
        setDisplaySwitcherContentDescription(true)

    }


}
