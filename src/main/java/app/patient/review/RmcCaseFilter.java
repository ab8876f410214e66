/*
 * Narrows the case list to cases whose name, friendly name, English or Hindi translation contains
 * the query, ignoring case, and hands the result to the adapter; an empty result is replaced by
 * the placeholder case.
 */
package app.patient.review;

import android.widget.Filter;

import com.alveza.mhcpanel.patient_old_flow.ui.rmc_package.model.RMCCase;

import java.util.ArrayList;

public class RmcCaseFilter extends Filter  {
    public final RmcCaseAdapter adapter;
    public RmcCaseFilter(RmcCaseAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        String charString = charSequence.toString();
        ArrayList<RMCCase> results;
        if (charString.isEmpty()) {
            // android.widget.Filter runs performFiltering on a worker thread, so the adapter's
            // list is left for publishResults to set.
            results = new ArrayList<>(adapter.cases);
        } else {
            ArrayList<RMCCase> filteredList = new ArrayList<>();
            for (RMCCase row : adapter.cases) {
                // Matching is a case-insensitive substring test, so the query "ski" keeps a case
                // whose English translation is "Skin rash" even if its other fields do not match.
                if (row.getName().toLowerCase().contains(charString.toLowerCase()) ||
                        row.getFriendlyName().toLowerCase().contains(charString.toLowerCase()) ||
                        row.getCaseMapping().getEnglishTranslation().toLowerCase().contains(charString.toLowerCase()) ||
                        row.getCaseMapping().getHindiTranslation().toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(row);
                }
            }

            results = filteredList;
        }

        Filter.FilterResults filterResults = new Filter.FilterResults();
        filterResults.values = results;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Both branches build a new list, so adding the placeholder below never changes
        // adapter.cases.
        adapter.filteredCases = (ArrayList<RMCCase>) filterResults.values;
        // Show the placeholder case when nothing matches
        if(adapter.filteredCases.isEmpty()) {
            // e.g. with two cases and the query "xyz" matching neither, the list shown holds only
            // the placeholder.
            adapter.filteredCases.add(adapter.placeholderCase);
        }
        adapter.notifyDataSetChanged();
    }
}
