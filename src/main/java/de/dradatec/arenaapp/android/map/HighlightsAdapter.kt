/*
 * Shows one RecyclerView row for each title in order, looking up that title's marker list in data.
 * Each row shows the title and uses Glide to load the first marker's highlightBackgroundUrl. A row
 * click is passed to the registered ItemClickListener with the adapter position, and getItem maps
 * that position back to the marker list. When a title is missing from data, its row gets no
 * background and getItem returns null for it.
 */
package de.dradatec.arenaapp.android.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.map.model.MapMarker

class HighlightsAdapter(context: Context?, private val data: HashMap<String,List<MapMarker>>,private val order: ArrayList<String>) : RecyclerView.Adapter<HighlightsAdapter.ViewHolder>() {


    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private var mClickListener: ItemClickListener? = null
    /**
     * onBindViewHolder dereferences this with !!, so it must not be null when a row with markers
     * is bound.
     */
    private var mContext : Context? = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = mInflater.inflate(R.layout.item_highlight, parent, false)

        return ViewHolder(view)
    }

    // binds the title and background image of each row
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val title = order[position]
        val markers = data[title]
        holder.myTextView.text = title
        if(markers != null) {
            // Only the first marker supplies the background, so every list stored in data must be
            // non-empty, or markers[0] throws.
            val highlightBackgroundUrl = markers[0].highlightBackgroundUrl
            Glide.with(mContext!!).load(highlightBackgroundUrl).into(holder.ivBackground)
        }
    }


    // total number of rows
    override fun getItemCount(): Int {
        // Binding indexes order by position, so there is one row per title in order.
        return order.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var myTextView: TextView
        var ivBackground: ImageView

        init {
            myTextView = itemView.findViewById(R.id.tvTitle)
            ivBackground = itemView.findViewById(R.id.ivBackground)
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // If no listener is set, the click is ignored. bindingAdapterPosition can be
            // RecyclerView.NO_POSITION (-1) when the holder is not bound to a position.
            if (mClickListener != null) mClickListener!!.onItemClick(view, bindingAdapterPosition)
        }
    }

    // convenience method for getting data at click position
    fun getItem(id: Int): List<MapMarker>? {
        // An id outside 0 until order.size throws IndexOutOfBoundsException, while a title missing
        // from data returns null.
        val title = order[id]
        return data[title]
    }

    // allows clicks events to be caught
    fun setClickListener(itemClickListener: ItemClickListener?) {
        this.mClickListener = itemClickListener
    }

    // callback for item click events
    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }
}
