// Stand-in for com.kizitonwose.calendarview.model.CalendarMonth of CalendarView 1.x (kizitonwose, not served here).
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.DayOfWeek
import java.time.YearMonth

/**
 * A month page: weekDays holds its rows, each a full week of seven days starting with the first
 * day of the week, padded with days of the neighbouring months.
 */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) : Serializable {
    val year: Int = yearMonth.year
    val month: Int = yearMonth.monthValue

    companion object {
        /**
         * Builds the grid of yearMonth: the first row starts on firstDayOfWeek (in-dates of the
         * previous month), the last row is filled up to its end (out-dates of the next month).
         */
        fun of(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
            val firstDay = yearMonth.atDay(1)
            val lastDay = yearMonth.atEndOfMonth()
            val inDays = (firstDay.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
            var weekStart = firstDay.minusDays(inDays.toLong())
            val weeks = ArrayList<List<CalendarDay>>()
            // The grid always keeps the in-dates and stops after the row that holds the last day,
            // whatever is asked for; the library takes cv_inDateStyle and cv_outDateStyle.
            while (!weekStart.isAfter(lastDay)) {
                val start = weekStart
                weeks.add((0L until 7L).map { offset ->
                    val date = start.plusDays(offset)
                    val owner = when {
                        date.isBefore(firstDay) -> DayOwner.PREVIOUS_MONTH
                        date.isAfter(lastDay) -> DayOwner.NEXT_MONTH
                        else -> DayOwner.THIS_MONTH
                    }
                    CalendarDay(date, owner)
                })
                weekStart = weekStart.plusDays(7)
            }
            return CalendarMonth(yearMonth, weeks)
        }
    }
}
