package de.dradatec.arenaapp.android.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.dradatec.arenaapp.android.R

import java.util.ArrayList

class QuickMenuAdapter internal constructor(context: Context?, data: ArrayList<String>) : RecyclerView.Adapter<QuickMenuAdapter.ViewHolder>() {
    private val mData: ArrayList<String>
    private val mInflater: LayoutInflater
    private var mClickListener: ItemClickListener? = null

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_quickmenu, parent, false))
    }

    // binds the data to the TextView in each row
    override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
    ) {
        // Throws IndexOutOfBoundsException if position is outside mData.
        val animal = mData[position]
        holder.myTextView.text = animal
    }

    // total number of rows
    override fun getItemCount(): Int {
        return mData.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var myTextView: TextView

        override fun onClick(view: View) {
            if (mClickListener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) if the item was removed; it is
                // forwarded as is.
                mClickListener!!.onQuickMenuItemClick(view, bindingAdapterPosition)
            }
        }

        init {
            myTextView = itemView.findViewById(R.id.tvTitle)
            itemView.setOnClickListener(this)
        }
    }

    // convenience method for getting data at click position
    fun getItem(id: Int): String {
        // id is a list index, not a stable id, and throws if out of range.
        return mData[id]
    }

    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    // implemented to respond to click events
    interface ItemClickListener {
        fun onQuickMenuItemClick(view: View?, position: Int)
    }

    // data is passed into the constructor
    init {
        mInflater = LayoutInflater.from(context)
        // The caller's list is kept by reference, so later changes to it must be followed by a
        // notify call.
        mData = data
    }
}
