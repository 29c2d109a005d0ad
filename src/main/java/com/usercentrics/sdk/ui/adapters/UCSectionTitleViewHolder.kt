/*
 * Binds a section-title model to a RecyclerView row whose view is a UCSectionTitle.
 */
package com.usercentrics.sdk.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.usercentrics.sdk.ui.components.UCSectionTitle
import com.usercentrics.sdk.ui.components.cards.UCSectionTitlePM

internal class UCSectionTitleViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Throws ClassCastException when the holder is built if the view is another type.
     */
    private val sectionTitle = itemView as UCSectionTitle

    fun bind(model: UCSectionTitlePM) {
        sectionTitle.bind(model = model)
    }
}
