/*
 * Shows ArenaMenuModel entries as RecyclerView rows of title and icon, and passes row taps to an
 * optional listener along with the tapped position. The inflater is created once in the init block
 * and reused for every row. Binding reads straight from data, so getItemCount and onBindViewHolder
 * always reflect the current list.
 */
package de.dradatec.arenaapp.android.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.extensions.load
import de.dradatec.arenaapp.android.data.model.ArenaMenuModel

class ArenaMenuAdapter internal constructor(var context: Context, var data: List<ArenaMenuModel>) :
    RecyclerView.Adapter<ArenaMenuAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater
    private var mClickListener: ItemClickListener? = null

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_arenamenu, parent, false))
    }

    // binds the data to the views in each row
    override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
    ) {
        try {
            // Positions past the end of the list are ignored instead of throwing. Any other
            // failure while binding goes to ARENAAPP.handleError, so one bad row does not crash
            // the list.
            if (position >= data.size) return

            data.getOrNull(position)?.let {
                holder.tvTitle.text = it.title
                holder.ivMenuIcon.load(it.menuDrawable, false)
                // The spoken label is one-based: the first of five entries titled "Tickets" reads
                // "Tickets 1 von 5".
                val roleDescription = "${it.title} ${position+1} von ${data.size}"
                holder.rootView.contentDescription = roleDescription
            }
        } catch (ex: Exception) {
            ARENAAPP.handleError(ex)
        }
    }

    // total number of rows
    override fun getItemCount(): Int {
        return data.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var ivMenuIcon: ImageView = itemView.findViewById(R.id.ivMenuIcon)
        var rootView: View

        override fun onClick(view: View) {
            if (mClickListener != null) {
                // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
                // removed, so listeners should check it before indexing data.
                mClickListener!!.onArenaMenuClicked(view, bindingAdapterPosition)
            }
        }

        init {
            itemView.setOnClickListener(this)
            // At construction the inflated row has no parent yet, so this resolves to itemView
            // itself, and the content description set in onBindViewHolder lands on the row.
            rootView = itemView.rootView
        }
    }

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    // implemented to respond to click events
    interface ItemClickListener {
        fun onArenaMenuClicked(view: View?, position: Int)
    }

    init {
        mInflater = LayoutInflater.from(context)
    }
}
