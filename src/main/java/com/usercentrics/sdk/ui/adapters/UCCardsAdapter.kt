package com.usercentrics.sdk.ui.adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.usercentrics.sdk.ui.UCCardsContentPM
import com.usercentrics.sdk.ui.components.UCSectionButton
import com.usercentrics.sdk.ui.components.UCSectionButtonPM
import com.usercentrics.sdk.ui.components.UCSectionTitle
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.cards.UCCard
import com.usercentrics.sdk.ui.components.cards.UCCardPM
import com.usercentrics.sdk.ui.components.cards.UCControllerIdPM
import com.usercentrics.sdk.ui.components.cards.UCSectionTitlePM
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.theme.UCTheme

/**
 * Lists the sections of one tab: each section's title, its cards and the controller id row.
 * Expanded cards are remembered by id.
 */
internal class UCCardsAdapter(
    content: List<UCCardsContentPM>,
    private val onMoreInfo: ((String) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: List<Any> = content.flatMap { section ->
        listOfNotNull(section.title?.let { UCSectionTitlePM(it) }) + section.cards + listOfNotNull(section.controllerId)
    }
    private val expandedCards = mutableSetOf<String>()

    private class ControllerIdViewHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val label = UCTextView(row.context)
        val value = UCTextView(row.context)
        val copyButton = UCSectionButton(row.context)

        init {
            row.orientation = LinearLayout.VERTICAL
            val padding = 16.dpToPx(row.context)
            row.setPadding(padding, padding, padding, padding)
            row.addView(label)
            row.addView(value)
            row.addView(copyButton)
            UCTheme.instance.styleSmall(label, isSecondary = true)
            UCTheme.instance.styleSmall(value)
        }

        fun bind(model: UCControllerIdPM) {
            label.text = model.label
            value.text = model.value
            copyButton.bind(UCSectionButtonPM("⧉") { model.onCopy() })
        }
    }

    /**
     * The position of the card with this id, expanded; -1 when this tab has no such card.
     */
    fun expandCard(cardId: String): Int {
        val position = items.indexOfFirst { it is UCCardPM && it.id == cardId }
        if (position >= 0 && expandedCards.add(cardId)) {
            notifyItemChanged(position)
        }
        return position
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is UCSectionTitlePM -> TYPE_SECTION_TITLE
        is UCCardPM -> TYPE_CARD
        else -> TYPE_CONTROLLER_ID
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_SECTION_TITLE -> UCSectionTitleViewHolder(UCSectionTitle(parent.context))
        TYPE_CARD -> UCCardViewHolder(UCCard(parent.context))
        else -> ControllerIdViewHolder(LinearLayout(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is UCSectionTitlePM -> (holder as UCSectionTitleViewHolder).bind(item)
            is UCCardPM -> (holder as UCCardViewHolder).bindCard(
                item,
                onMoreInfo,
                expandedCards.contains(item.id),
                position == items.lastIndex || items[position + 1] !is UCCardPM
            ) { isExpanded ->
                if (isExpanded) expandedCards.add(item.id) else expandedCards.remove(item.id)
                notifyItemChanged(holder.bindingAdapterPosition)
            }
            is UCControllerIdPM -> (holder as ControllerIdViewHolder).bind(item)
        }
    }

    companion object {
        private const val TYPE_SECTION_TITLE = 0
        private const val TYPE_CARD = 1
        private const val TYPE_CONTROLLER_ID = 2
    }
}
