package app.prescription.followup

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import app.followup.ui.PrescriptionAdapter
import com.alveza.mhcpanel.patient_old_flow.ui.followup.fragments.prescriptionlistfragment.PrescriptionListFragment

/**
 * Nothing happens while the fragment has no adapter.
 */
class PrescriptionSearchWatcher(private val fragment: PrescriptionListFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * Each text change filters the adapter with the current text, then shows the outcome once
     * the filter has published it.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.prescriptionAdapter?.let {
            val filter = it.PrescriptionFilter()
            // The listener runs on the thread that delivered the change, after the filter has
            // published its result.
            filter.filter(s) { _ -> fragment.onSearchFiltered(it, s) }
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
