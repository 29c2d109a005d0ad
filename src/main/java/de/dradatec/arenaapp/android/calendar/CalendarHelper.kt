/*
 * Filters fetched appointments and matches down to those that fall on a given day or overlap a
 * given month, and supplies helpers for calendar headers and labels. Every filter turns the stored
 * date strings into LocalDate values through stringToLocalDate, in the device's default time zone.
 * When no end date is set, the start date is used as the end. The helper keeps no state, so its
 * methods can be called in any order.
 */
package de.dradatec.arenaapp.android.calendar

import de.dradatec.arenaapp.android.AppointmentsQuery
import de.dradatec.arenaapp.android.MatchesQuery
import de.dradatec.arenaapp.android.custom.helper.DateHelper
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.WeekFields
import java.text.DateFormatSymbols
import java.util.Date
import java.util.Locale

class CalendarHelper {

    /**
     * Returns all seven days, rotated so that the locale's first day of the week comes first.
     */
    fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        var daysOfWeek = DayOfWeek.values()
        // Order `daysOfWeek` array so that firstDayOfWeek is at the start of the list.
        if (firstDayOfWeek != DayOfWeek.MONDAY) {
            // DayOfWeek ordinals run from MONDAY=0 to SUNDAY=6. For a Sunday-first locale, rhs is
            // [SUNDAY] and lhs is MONDAY..SATURDAY, so the result is SUNDAY, MONDAY, ...,
            // SATURDAY.
            val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
            val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
            daysOfWeek = rhs + lhs
        }
        return daysOfWeek
    }

    /**
     * Keeps each appointment whose inclusive from..to range contains date. An appointment without
     * an end counts only on its start day.
     */
    fun getEventsForDate(mEvents: ArrayList<AppointmentsQuery.Result>, date: LocalDate): ArrayList<AppointmentsQuery.Result> {
        val events = ArrayList<AppointmentsQuery.Result>()

        for (event in mEvents) {
            val fromDateString = stringToLocalDate(event.from.toString())
            var toDateString = stringToLocalDate(event.to.toString())
            toDateString = if (event.to != null) toDateString else fromDateString
            if (toDateString != null) {
                // This is an inclusive range test. For an event from the 3rd to the 5th, the 4th
                // passes through isAfter/isBefore, and the 3rd and 5th pass through isEqual.
                if (date.isAfter(fromDateString) && date.isBefore(toDateString) ||
                    date.isEqual(fromDateString) || date.isEqual(toDateString)
                ) {
                    events.add(event)
                }
            } else if (date.isEqual(fromDateString)) {
                events.add(event)
            }
        }

        return events
    }

    /**
     * Keeps each appointment whose start or end lies in month (both bounds inclusive), or which
     * starts before the 1st and ends after the month's last day.
     */
    fun getEventsForMonth(mEvents: ArrayList<AppointmentsQuery.Result>, month: YearMonth): ArrayList<AppointmentsQuery.Result> {
        val events = ArrayList<AppointmentsQuery.Result>()

        val firstDayOfMonth = month.atDay(1)
        val lastDayOfMonth = month.atEndOfMonth()

        for (event in mEvents) {
            val fromDateString = stringToLocalDate(event.from.toString())
            var toDateString = stringToLocalDate(event.to.toString())
            toDateString = if (event.to != null) toDateString else fromDateString

            // filterNotNull drops dates that were not derived, so the size check below skips any
            // event without both dates.
            val calendarEventDates =
                listOf(fromDateString, toDateString)
                    .filterNotNull()

            // The last clause catches events that span the whole month, e.g. January 28 to March 2
            // when month is February, where neither endpoint lies inside the month.
            if (calendarEventDates.size == 2 && (
                                calendarEventDates[0].isAfter(firstDayOfMonth) && calendarEventDates[0].isBefore(lastDayOfMonth) ||
                        calendarEventDates[0].isEqual(firstDayOfMonth) || calendarEventDates[0].isEqual(lastDayOfMonth) ||

                        calendarEventDates[1].isAfter(firstDayOfMonth) && calendarEventDates[1].isBefore(lastDayOfMonth) ||
                        calendarEventDates[1].isEqual(firstDayOfMonth) || calendarEventDates[1].isEqual(lastDayOfMonth) ||
                        calendarEventDates[0].isBefore(firstDayOfMonth) && calendarEventDates[1].isAfter(lastDayOfMonth)
                        )
            ) {
                events.add(event)
            }
        }

        return events
    }

    fun getMatchesForDate(mMatches: List<MatchesQuery.Result>, date: LocalDate): List<MatchesQuery.Result> {
        val matches = ArrayList<MatchesQuery.Result>()

        for (match in mMatches) {
            val fromDateString = stringToLocalDate(match.kickoff.startDate.toString())
            val toDateString = if (match.kickoff.endDate == null) fromDateString
            else {
                CalendarHelper().stringToLocalDate(match.kickoff.endDate.toString())
            }

            if (date.isAfter(fromDateString) && date.isBefore(toDateString) ||
                date.isEqual(fromDateString) || date.isEqual(toDateString)
            ) {
                matches.add(match)
            }
        }

        return matches
    }

    /**
     * Keeps matches whose start is on or after the 1st and before the last day, or whose end is
     * after the 1st and on or before the last day.
     */
    fun getMatchesForMonth(
        mMatches: List<MatchesQuery.Result>,
        month: YearMonth
    ): List<MatchesQuery.Result> {
        val matches = ArrayList<MatchesQuery.Result>()

        val firstDayOfMonth = month.atDay(1)
        val lastDayOfMonth = month.atEndOfMonth()

        val monthDates = listOf(firstDayOfMonth, lastDayOfMonth).filterNotNull()

        if (monthDates.size != 2) return matches

        for (match in mMatches) {
            val fromDateString = stringToLocalDate(match.kickoff.startDate.toString())
            val toDateString = if (match.kickoff.endDate == null) fromDateString
            else {
                stringToLocalDate(match.kickoff.endDate.toString())
            }

            val matchEventDates =
                listOf(fromDateString, toDateString)
                    .filterNotNull()

            // A one-day match on the last day fails the first clause because isBefore is strict,
            // but it passes the second clause since its end equals its start. A match starting
            // before the month and ending after it meets neither clause.
            if (matchEventDates.size == 2 && (
                        (matchEventDates[0].isAfter(firstDayOfMonth) || matchEventDates[0].isEqual(firstDayOfMonth)) &&
                        matchEventDates[0].isBefore(lastDayOfMonth) ||

                        matchEventDates[1].isAfter(firstDayOfMonth) &&
                        (matchEventDates[1].isBefore(lastDayOfMonth) || matchEventDates[1].isEqual(lastDayOfMonth))
                        )
                    ) matches.add(match)
        }

        return matches
    }

    /**
     * Returns the default locale's short month name for index 0..11 (0 is January), with any
     * periods removed. Any other index yields "-".
     */
    fun getMonthForInt(num: Int): String? {
        val month = "-"
        val dfs = DateFormatSymbols()
        val months = dfs.shortMonths
        var tempMonth = month

        if (num in 0..11) {
            tempMonth = months[num]
        }

        return tempMonth.replace(".", "")

    }

    /**
     * Both dates are converted in the device's default zone, so the result depends on that zone.
     */
    fun isSameDay(date1: Date, date2: Date): Boolean {
        // compares the local dates of both zoned date-times
        return date1.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            .isEqual(date2.toInstant().atZone(ZoneId.systemDefault()).toLocalDate())
    }

    /**
     * Returns null for null input. Otherwise it parses the string via DateHelper and takes that
     * instant's calendar day in the default zone.
     */
    fun stringToLocalDate(stringDate: String?): LocalDate? {
        if (stringDate != null) {
            return DateHelper().getCalendarFromGraphQLTime(stringDate).time.toInstant()
                .atZone(ZoneId.systemDefault()).toLocalDate()
        }
        return null
    }
}
