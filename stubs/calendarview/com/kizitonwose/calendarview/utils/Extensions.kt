// Stand-in for com.kizitonwose.calendarview.utils of CalendarView 1.x (kizitonwose, not served here).
package com.kizitonwose.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)
