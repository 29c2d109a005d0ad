// Stand-in for com.kizitonwose.calendarview.ui.DayBinder of CalendarView 1.x (kizitonwose, not served here).
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

/**
 * create wraps a freshly inflated day cell, bind fills it with the day it shows.
 */
interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
