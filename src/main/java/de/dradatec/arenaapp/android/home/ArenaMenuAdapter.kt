package de.dradatec.arenaapp.android.home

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

class ArenaMenuAdapter(// data is passed into the constructor
    var context: Context,
    var data: List<ArenaMenuModel>
) : RecyclerView.Adapter<ArenaMenuAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater
    /**
     * While null, row clicks are silently ignored.
     */
    private var mClickListener: ItemClickListener? = null

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        val view: View = mInflater.inflate(R.layout.item_arenamenu, parent, false)
        return ViewHolder(view)
    }

    // binds the title and icon to the views in each row
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {
            // Indexing throws if data was swapped without notifying the adapter; the catch below
            // reports it and leaves the row unbound.
            val model: ArenaMenuModel = data[position]

            if (model != null) {
                holder.tvTitle.text = model.title
                holder.ivMenuIcon.load(model.menuDrawable, false)
            }
        } catch (e: Exception) {
            ARENAAPP.handleError(e)
        }


    }

    // total number of rows
    override fun getItemCount(): Int {
        return data.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var ivMenuIcon: ImageView = itemView.findViewById(R.id.ivMenuIcon)

        override fun onClick(view: View) {
            if (mClickListener != null) {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed
                // before the click, so listeners must check it.
                mClickListener!!.onArenaMenuClicked(view, adapterPosition)
            }

        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    // allows clicks events to be caught

    fun setClickListener(itemClickListener: ItemClickListener?) {
        mClickListener = itemClickListener
    }

    // parent activity will implement this method to respond to click events
    interface ItemClickListener {
        fun onArenaMenuClicked(view: View?, position: Int)
    }

    init {
        // The inflater is fixed to the context given at construction; reassigning context later
        // does not change it.
        this.mInflater = LayoutInflater.from(context)
    }
}
