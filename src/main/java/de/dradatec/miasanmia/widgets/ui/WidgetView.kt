/*
 * Contract for a widget view: expose its root view, take possibly-null data, toggle loading.
 */
package de.dradatec.miasanmia.widgets.ui

import android.view.View
import de.dradatec.miasanmia.widgets.model.WidgetData

interface WidgetView {
    val root: View

    fun setData(data: WidgetData?)
    fun showLoading(show: Boolean)
}
