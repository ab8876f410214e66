/*
 * Lists prescription records and filters them by free text. The doctors list passed in is handed
 * to every PrescriptionViewHolder so that rows can resolve the prescribing doctor. getFilter
 * returns a PrescriptionFilter, which matches against fullList and publishes the result through
 * submitItems. The last result is kept in filteredRecords.
 */
package app.followup.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.Doctor
import com.alveza.mhcpanel.patient_old_flow.data.model.patientERxRecord.PatientERXRecords
import base.BaseListAdapter
import base.ListItemHandler

class PrescriptionAdapter
    (
    context: Context,
    handler: ListItemHandler,
    private val doctors: List<Doctor>): BaseListAdapter<PatientERXRecords>(context, handler), Filterable {

    // Null until the first filter pass; after that it holds the list last computed or published.
    var filteredRecords: MutableList<PatientERXRecords>? = null


    override fun getFilter(): Filter = PrescriptionFilter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PrescriptionViewHolder(
            inflate(
                R.layout.follow_up_prescription_item,
                parent
            ), handler, parent.context, doctors)
    }

    inner class PrescriptionFilter: Filter(){

        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val filterPattern = charSequence.toString()
            // Filters the full list, so a wider or empty pattern brings removed records back.
            filteredRecords = if(filterPattern.isEmpty()) {
                // toMutableList builds a new list, so later changes to filteredRecords leave
                // fullList untouched.
                fullList.toMutableList()
            } else {
                val records = mutableListOf<PatientERXRecords>()
                fullList.forEach {
                    // A record is kept when the trimmed, lowercased pattern occurs in its
                    // prescribedNameBy or in any of its body tag names. For example, " Skin "
                    // keeps a record tagged "Skin rash" even if the doctor's name lacks it.
                    // bodyTagsNameList is asserted non-null here.
                    if(!it.prescribedNameBy.lowercase().trim().contains(filterPattern.lowercase().trim()) && (!it.bodyTagsNameList!!.any { s -> s.lowercase().trim().contains(filterPattern.lowercase().trim()); })) {
                        return@forEach
                    }
                    records.add(it)
                }
                records
            }

            val filterResults = FilterResults()
            filterResults.values = filteredRecords
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            filteredRecords = filterResults.values as MutableList<PatientERXRecords>
            submitItems(filteredRecords as MutableList<PatientERXRecords>, true)
        }
    }
}
