package de.dradatec.arenaapp.android.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import de.dradatec.arenaapp.android.data.model.AutoCompleteMapItem
import de.dradatec.arenaapp.android.map.model.MapMarker

import java.util.ArrayList

import timber.log.Timber

/**
 * Drop-down adapter for the map search field. It filters the markers passed in and labels each
 * suggestion according to the currently selected floor.
 */
class MapSearchAdapter(
    context: Context?,
    private val viewResourceId: Int,
    private val textResourceId: Int,
    items: ArrayList<MapMarker>,
    private val preselection: CleverPreselection,
) : ArrayAdapter<AutoCompleteMapItem>(context!!, viewResourceId) {
    /**
     * A private copy, so filtering always runs against the full marker list, never against the
     * adapter's current rows.
     */
    private val itemsAll: ArrayList<MapMarker> = ArrayList(items)
    private var suggestions: ArrayList<AutoCompleteMapItem> = ArrayList()
    private var selectedFloor = 2

    interface CleverPreselection {
        fun onPreselect(): ArrayList<AutoCompleteMapItem>
    }

    private fun getPreselectionFromMapFragment(): ArrayList<AutoCompleteMapItem> {
        return preselection.onPreselect()
    }

    override fun getFilter(): Filter {
        return nameFilter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            val layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(viewResourceId, null)
        }

        // suggestions holds the rows publishResults gave the adapter, preselection rows too. This
        // guard keeps a position past it from indexing out of the list.
        if (suggestions.size > position) {
            val customer = suggestions[position]
            val customerNameLabel = view!!.findViewById<TextView>(textResourceId)
            customerNameLabel?.let {
                // An item on another floor shows its first POI's floor-annotated title, so poiList
                // must not be empty there.
                if (customer.layer != selectedFloor) {
                    it.text = customer.poiList[0].getNotOnThisFloorTitle()
                } else {
                    it.text = customer.title
                }
            }
        }
        return view!!
    }

    var nameFilter: Filter = object : Filter() {
        override fun convertResultToString(resultValue: Any): String {
            // The text written into the field when a suggestion is picked is the item's first
            // component.
            return (resultValue as AutoCompleteMapItem).component1()
        }

        override fun performFiltering(constraint: CharSequence): FilterResults {
            // Filter runs this on a worker thread. The new list stays local here; publishResults
            // hands it to suggestions on the UI thread, where getView reads it.
            val filtered =
                filterAndGroupByMapMarker(constraint.toString(), itemsAll, selectedFloor)

            val filterResults = FilterResults()
            filterResults.values = filtered
            filterResults.count = filtered.size

            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            try {
                val filterList = results.values as ArrayList<AutoCompleteMapItem>
                suggestions = filterList

                clear()
                if (results.count > 0) {
                    addAll(filterList)
                } else {
                    // An empty result falls back to the preselection, so the drop-down still has
                    // entries; getView reads their titles from suggestions.
                    suggestions = getPreselectionFromMapFragment()
                    addAll(suggestions)
                }
                notifyDataSetChanged()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Affects only the next filtering and the next getView call. It does not refilter on its own.
     */
    fun setFloor(floor: Int) {
        selectedFloor = floor
    }

    init {
        suggestions = ArrayList()
    }
}
