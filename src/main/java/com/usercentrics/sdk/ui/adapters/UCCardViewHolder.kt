/*
 * Binds a card model to a RecyclerView row whose view must be a UCCard, then sets margins from
 * dimension resources that depend on whether the row is last.
 */
package com.usercentrics.sdk.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.cards.UCCard
import com.usercentrics.sdk.ui.components.cards.UCCardPM
import com.usercentrics.sdk.ui.extensions.setRVMargins

internal class UCCardViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The cast throws when the holder is built if the view is not a UCCard.
     */
    private val card = itemView as UCCard

    fun bindCard(
        cardPM: UCCardPM,
        onMoreInfo: ((String) -> Unit)?,
        isExpanded: Boolean,
        isLastItem: Boolean,
        isExpandedListener: (value: Boolean) -> Unit
    ) {
        card.bindCard(cardPM, isExpanded, isExpandedListener, onMoreInfo)
        // getDimension gives pixels as a Float, and toInt truncates them.
        card.setRVMargins(
            hMargin = itemView.resources.getDimension(R.dimen.ucCardHorizontalMargin).toInt(),
            vMargin = itemView.resources.getDimension(R.dimen.ucCardVerticalMargin).toInt(),
            isLastItem = isLastItem)
    }
}
