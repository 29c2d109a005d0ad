// Stand-in for com.kizitonwose.calendarview.ui.ViewContainer of CalendarView 1.x (kizitonwose, not served here).
package com.kizitonwose.calendarview.ui

import android.view.View

/**
 * Holds the view of one day cell; DayBinder.create makes one per cell.
 */
open class ViewContainer(val view: View)
