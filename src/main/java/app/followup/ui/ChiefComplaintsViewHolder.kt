/*
 * Shows one body tag's name in a row and reports taps to the handler as onTagSelected with the
 * row's adapter position.
 */
package app.followup.ui

import android.view.View
import android.widget.TextView
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.data.model.PatientBodyTag
import base.BaseViewHolder
import base.ListItemHandler

class ChiefComplaintsViewHolder(view: View, handler: ListItemHandler) :
    BaseViewHolder(view, handler) {

    private val titleView = view.findViewById<TextView>(R.id.tvChiefComplaintsTitle)


    override fun bind(data: Any) {

        data as PatientBodyTag
        // The visible title comes from name, while the adapter's filter matches on the localised
        // and friendly names.
        titleView?.text = data.name
    }

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        view.setOnClickListener { handler.onTagSelected(adapterPosition) }
    }
}
