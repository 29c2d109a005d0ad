/*
 * Supplies game-day entries to an auto-complete text field, narrowing them by a case-insensitive
 * substring match on each entry's name. The filter searches a copy of the list taken at
 * construction, then clears and refills the adapter's backing list, which getView reads by
 * position. Each row shows the date and another name field, while a picked entry is written into
 * the field as date, competition and game-day number.
 */
package de.dradatec.arenaapp.android.parking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import de.dradatec.arenaapp.android.data.modelparking.Spieltag;

import java.util.ArrayList;

/**
 * Adapter für AutoCompleteTextView TicketSelection
 */
public class TicketSelectionAdapter extends ArrayAdapter<Spieltag> {
    private ArrayList<Spieltag> items;
    /**
     * Copy taken once at construction; filtering searches this full set because the backing list
     * shrinks after each filter run.
     */
    private ArrayList<Spieltag> itemsAll;
    private ArrayList<Spieltag> suggestions;
    private int viewResourceId;
    private int textResourceId;

    public TicketSelectionAdapter(Context context, int viewResourceId, int textResourceId, ArrayList<Spieltag> items) {
        super(context, viewResourceId, items);
        this.items = items;
        this.itemsAll = (ArrayList<Spieltag>) items.clone();
        this.suggestions = new ArrayList<Spieltag>();
        this.viewResourceId = viewResourceId;
        this.textResourceId = textResourceId;
    }
    
    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    Filter nameFilter = new Filter() {
        @Override
        public String convertResultToString(Object resultValue) {
            Spieltag ticket = (Spieltag) resultValue;
            return ticket.getNameDatum() + ": " + ticket.getNameWettbewerb() + " ST: " + ticket.getNameSpieltagNummer();
        }
        
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if(constraint != null) {
                // A new list is built on every run and handed to publishResults as
                // results.values.
                suggestions = new ArrayList<Spieltag>();
                for (Spieltag ticket : itemsAll) {
                    // Skips entries equal to one already matched, so duplicates in the full list
                    // are offered once.
                    if(!suggestions.contains(ticket)){
                        // Case-insensitive substring test, e.g. constraint "bay" matches a name
                        // "FC Bayern".
                        if (ticket.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            suggestions.add(ticket);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null constraint yields count 0 and null values, which publishResults turns
                // into the full list.
                return new FilterResults();
            }
        }
        
        /*
         * Without matches the complete list is shown again.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Spieltag> filteredList = (ArrayList<Spieltag>) results.values;
            // clear and add change the list handed to the super constructor, the same list getView
            // reads, so items holds exactly what is shown.
            clear();
            if(results.count > 0) {
                for (Spieltag ticket : filteredList) {
                    add(ticket);
                }
            } else {
                for (Spieltag ticket : itemsAll) {
                    add(ticket);
                }
            }
            notifyDataSetChanged();
        }
    };
    
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View classificationViev = convertView;
        // Reuses the recycled row when given; otherwise inflates a new one without attaching it to
        // the parent.
        if (classificationViev == null) {
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            classificationViev = vi.inflate(viewResourceId, null);
        }
        
        Spieltag ticket = items.get(position);
        
        if(ticket != null) {
        	TextView ticketNumber = (TextView) classificationViev.findViewById(textResourceId);
            // Rows whose layout lacks the text view are returned without text.
            if(ticketNumber != null) {
            	ticketNumber.setText(ticket.getNameDatum() +" "+ ticket.getNameFtl());
            }
        }
        return classificationViev;
    }
}
