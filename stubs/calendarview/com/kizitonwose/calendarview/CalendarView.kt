// Stand-in for com.kizitonwose.calendarview.CalendarView of CalendarView 1.x (kizitonwose, not served
// here): a horizontally paged list of months; each page is a grid of week rows whose day cells are
// inflated from cv_dayViewResource and bound through the DayBinder.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Layout of one day cell, from the cv_dayViewResource attribute.
     */
    var dayViewResource: Int = 0

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    /**
     * Called with the month that becomes visible after setup, scrollToMonth or a swipe.
     */
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    /**
     * 6 shows whole months (the only mode this stand-in draws).
     */
    var maxRowCount: Int = 6

    private var months: List<CalendarMonth> = emptyList()
    private var currentIndex = 0
    private var notifiedMonth: CalendarMonth? = null

    init {
        if (attrs != null) {
            val attr = context.resources.getIdentifier("cv_dayViewResource", "attr", context.packageName)
            if (attr != 0) {
                val a = context.obtainStyledAttributes(attrs, intArrayOf(attr), defStyleAttr, 0)
                dayViewResource = a.getResourceId(0, 0)
                a.recycle()
            }
        }
        // The orientation is always horizontal in this stub, whereas the library reads it from the
        // cv_orientation attribute.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // This stub always snaps one month page at a time, whereas the library lets cv_scrollMode
        // choose between paged and continuous scrolling.
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) {
                    val position = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (position != NO_POSITION) currentIndex = position
                    notifyMonthScrollListenerIfNeeded()
                }
            }
        })
    }

    /**
     * Shows the months from startMonth to endMonth (both included), weeks starting on
     * firstDayOfWeek, beginning with startMonth.
     */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<CalendarMonth>()
        var month = startMonth
        while (month <= endMonth) {
            list.add(CalendarMonth.of(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        months = list
        currentIndex = 0
        notifiedMonth = null
        adapter = MonthAdapter()
        post { notifyMonthScrollListenerIfNeeded() }
    }

    /**
     * Jumps to month; a month outside the range given to setup is ignored.
     */
    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index == -1) return
        currentIndex = index
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        post { notifyMonthScrollListenerIfNeeded() }
    }

    private fun notifyMonthScrollListenerIfNeeded() {
        val month = months.getOrNull(currentIndex) ?: return
        if (month != notifiedMonth) {
            notifiedMonth = month
            monthScrollListener?.invoke(month)
        }
    }

    private class MonthViewHolder(val monthView: LinearLayout) : ViewHolder(monthView)

    private inner class MonthAdapter : Adapter<MonthViewHolder>() {
        override fun getItemCount(): Int = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            val monthView = LinearLayout(parent.context)
            monthView.orientation = LinearLayout.VERTICAL
            monthView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return MonthViewHolder(monthView)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            val binder = dayBinder as DayBinder<ViewContainer>? ?: return
            check(dayViewResource != 0) { "No value set for `cv_dayViewResource` attribute." }
            val inflater = LayoutInflater.from(holder.monthView.context)
            holder.monthView.removeAllViews()
            for (week in months[position].weekDays) {
                val row = LinearLayout(holder.monthView.context)
                row.orientation = LinearLayout.HORIZONTAL
                for (day in week) {
                    val cell = inflater.inflate(dayViewResource, row, false)
                    cell.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    // This stub gets a new container from create for every cell each time a month
                    // is bound, whereas the library calls create once per day view and then reuses
                    // that container in bind.
                    binder.bind(binder.create(cell), day)
                    row.addView(cell)
                }
                holder.monthView.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }
}
