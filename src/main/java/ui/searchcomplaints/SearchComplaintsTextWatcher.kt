package ui.searchcomplaints

import android.text.Editable
import android.text.TextWatcher
import com.alveza.mhcpanel.patient_old_flow.ui.followup.activities.searchcomplaints.SearchComplaintsActivity

/** Filters the complaint list by the search text as it is typed. */
class SearchComplaintsTextWatcher(private val activity: SearchComplaintsActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.adapter?.filter?.filter(s?.toString().orEmpty())
    }

    override fun afterTextChanged(s: Editable?) {}
}
