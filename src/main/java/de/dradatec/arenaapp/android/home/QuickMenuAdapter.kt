package de.dradatec.arenaapp.android.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import de.dradatec.arenaapp.android.R

import java.util.ArrayList

/**
 * The context must be non-null in practice, because LayoutInflater.from looks up its service
 * through it.
 */
class QuickMenuAdapter(context: Context?, data: ArrayList<String>) :
    RecyclerView.Adapter<QuickMenuAdapter.ViewHolder>() {
    private val mData: ArrayList<String>
    private val mInflater: LayoutInflater
    private var mClickListener: ItemClickListener? = null

    // inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_quickmenu, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the TextView in each cell
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // mData is the caller's list itself, not a copy, so changes made outside need a notify
        // call before rows match.
        val startendtimes = mData[position]
        holder.myTextView.text = startendtimes
    }

    // total number of cells
    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * There is no bounds check, so an id outside 0 until size throws IndexOutOfBoundsException.
     */
    fun getItem(id: Int): String {
        return mData[id]
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var myTextView: TextView

        /**
         * adapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is detached or
         * awaiting layout, and it is passed on unchecked.
         */
        override fun onClick(view: View) {
            // The listener is optional, so clicks are ignored until setClickListener is given one.
            if (mClickListener != null) {
                mClickListener!!.onQuickMenuItemClick(view, adapterPosition)
            }
        }

        init {
            myTextView = itemView.findViewById(R.id.tvTitle)
            itemView.setOnClickListener(this)
        }
    }

    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    // implemented by the caller to respond to click events
    interface ItemClickListener {
        fun onQuickMenuItemClick(view: View?, position: Int)
    }

    // data is passed into the constructor
    init {
        mInflater = LayoutInflater.from(context)
        mData = data
    }
}
