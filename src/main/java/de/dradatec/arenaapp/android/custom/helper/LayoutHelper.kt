/*
 * Sets the page title and swaps the parent frame's content for a new progress header showing step
 * currentIndex of countIndex.
 */
package de.dradatec.arenaapp.android.custom.helper

import android.app.Activity
import android.widget.FrameLayout
import de.dradatec.arenaapp.android.custom.LocalizedTextView
import de.dradatec.miasanmia.parking.views.ProcessProgressHeaderView

object LayoutHelper {

    fun addBlobHeaderToLayout(
        act: Activity,
        parentView: FrameLayout,
        currentIndex: Int,
        countIndex: Int,
        textView: LocalizedTextView,
        pageTitle: Int
    ) {
        textView.setText(pageTitle)

        val snippetProgressHeader = ProcessProgressHeaderView(act)

        snippetProgressHeader.setData(currentIndex, countIndex)

        // Clearing first keeps repeated calls from stacking headers.
        parentView.removeAllViews()
        parentView.addView(snippetProgressHeader)
    }
}
