/*
 * Extends LinearLayoutManager only to override one flag; the constructor passes its arguments
 * unchanged.
 */
package de.dradatec.arenaapp.android.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LinearLayoutManager without predictive item animations, so a list whose data is replaced while
 * it is laid out does not run into RecyclerView's "Inconsistency detected" crash.
 */
class LinearLayoutManagerWrapper(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Returning false makes RecyclerView skip the pre-layout pass that predictive animations need.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
