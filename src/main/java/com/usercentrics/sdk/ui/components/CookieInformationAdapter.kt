/*
 * Shows a list of cookie disclosure entries as cards in a RecyclerView. onCreateViewHolder
 * inflates the uc_cookie_card layout, and each view holder looks up and styles its four text views
 * once. onBindViewHolder then fills those views from the entry at the bound position. Each entry's
 * content list is read by position: the first item goes to the duration view, the second to the
 * type view, and an optional third to the domain view.
 */
package com.usercentrics.sdk.ui.components

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.cards.UCDisclosuresObjectPM
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.extensions.getColorCompat
import com.usercentrics.sdk.ui.extensions.inflate
import com.usercentrics.sdk.ui.extensions.setPaddingBottom
import com.usercentrics.sdk.ui.extensions.withAlpha
import com.usercentrics.sdk.ui.theme.UCTheme

internal class CookieInformationAdapter(private val data: List<UCDisclosuresObjectPM>) : RecyclerView.Adapter<CookieInformationAdapter.CookieViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: CookieViewHolder, position: Int) {
        val cookiePM = data[position]
        holder.ucCookieCardTitle.setText(cookiePM.title)
        // Every entry's content must hold at least two items; with fewer, binding throws
        // IndexOutOfBoundsException.
        holder.ucCookieCardDuration.setText(cookiePM.content[0])
        holder.ucCookieCardType.setText(cookiePM.content[1])

        // Both branches set visibility and padding because recycled holders keep values from
        // earlier rows. For example, a three-item row followed by a two-item row must hide the
        // domain view again.
        if (cookiePM.content.size > 2) {
            holder.ucCookieCardDomain.setText(cookiePM.content[2])
            holder.ucCookieCardDomain.visibility = View.VISIBLE
            holder.ucCookieCardType.setPaddingBottom(0)
        } else {
            holder.ucCookieCardDomain.visibility = View.GONE
            // With no domain line below it, the type view takes the bottom spacing of 8dp,
            // converted to pixels for the current context.
            holder.ucCookieCardType.setPaddingBottom(8.dpToPx(holder.itemView.context))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CookieViewHolder {
        val infActiveView = parent.inflate(R.layout.uc_cookie_card)
        return CookieViewHolder(infActiveView)
    }

    class CookieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These lazy lookups first run inside the init block, so all four views are found as soon
         * as the holder is created.
         */
        val ucCookieCardTitle: UCTextView by lazy { itemView.findViewById<UCTextView>(R.id.ucCookieCardTitle) }
        val ucCookieCardDuration: UCTextView by lazy { itemView.findViewById<UCTextView>(R.id.ucCookieCardDuration) }
        val ucCookieCardType: UCTextView by lazy { itemView.findViewById<UCTextView>(R.id.ucCookieCardType) }
        val ucCookieCardDomain: UCTextView by lazy { itemView.findViewById<UCTextView>(R.id.ucCookieCardDomain) }

        init {
            UCTheme.instance.styleSmall(ucCookieCardTitle)
            UCTheme.instance.styleSmall(ucCookieCardDuration)
            UCTheme.instance.styleSmall(ucCookieCardType)
            UCTheme.instance.styleSmall(ucCookieCardDomain)
            // The title background is the dark gray color at 0.02 alpha, giving it a very faint
            // tint.
            ucCookieCardTitle.setBackgroundColor(itemView.context.getColorCompat(R.color.ucTextDarkGray).withAlpha(0.02f))
        }
    }
}
