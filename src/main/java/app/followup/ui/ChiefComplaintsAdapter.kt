/*
 * Lists body tags in a RecyclerView and narrows them with a text filter. getFilter gives Android a
 * ChiefComplaintsFilter. That filter matches against the adapter's fullList and pushes the
 * matching tags back into the adapter through submitItems. Each row is a ChiefComplaintsViewHolder
 * inflated from follow_up_chief_complaints_item and tied to the adapter's handler.
 */
package app.followup.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag
import base.BaseListAdapter
import base.ListItemHandler

class  ChiefComplaintsAdapter( private val context: Context, handler: ListItemHandler
) : BaseListAdapter<PatientBodyTag>(context, handler), Filterable {

    /**
     * Null until the first filter pass. It is written both when results are computed and again
     * when they are published.
     */
    var filteredTags: List<PatientBodyTag>? = null


    override fun getFilter(): Filter = ChiefComplaintsFilter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChiefComplaintsViewHolder(
            inflate(
                R.layout.follow_up_chief_complaints_item,
                parent
            ), handler!!)
    }

    inner class ChiefComplaintsFilter: Filter(){

        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val filterPattern = charSequence.toString()
            filteredTags = if(filterPattern.isEmpty()) {
                fullList
            } else {
                val tags = mutableListOf<PatientBodyTag>()
                fullList.forEach {
                    // The match is a case-insensitive substring test on either the localised name
                    // or friendlyName, so typing "ach" keeps a tag whose friendly name is
                    // "Headache".
                    if(it.getLocalisedName(context)!!.lowercase().contains(filterPattern.lowercase()) ||
                        it.friendlyName!!.lowercase().contains(filterPattern.lowercase())) {
                        tags.add(it)
                    }
                }
                tags
            }

            val filterResults = FilterResults()
            filterResults.values = filteredTags
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            filteredTags = filterResults.values as List<PatientBodyTag>?
            submitItems(filteredTags as MutableList<PatientBodyTag>?, true)
        }
    }
}
