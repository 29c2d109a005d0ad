// Stand-in for com.kizitonwose.calendarview.model.CalendarDay of CalendarView 1.x (kizitonwose, not served here).
package com.kizitonwose.calendarview.model

import java.io.Serializable
import java.time.LocalDate

/**
 * One cell of a month grid: its date and the month it belongs to.
 */
data class CalendarDay(val date: LocalDate, val owner: DayOwner) : Serializable
