// Stand-in for com.kizitonwose.calendarview.model.DayOwner of CalendarView 1.x (kizitonwose, not served here).
package com.kizitonwose.calendarview.model

/**
 * Which month a day cell of a month grid belongs to: the leading days of the previous month,
 * the month itself, or the trailing days of the next month.
 */
enum class DayOwner {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}
