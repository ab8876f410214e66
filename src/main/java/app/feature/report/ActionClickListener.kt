package app.feature.report

import android.app.Dialog
import android.view.View
import com.alveza.mhcpanel.feature_oms.ui.reportcustomer.ReportCustomerFragment

/**
 * Click listener of the report-customer confirmation dialog. [id] picks the action, [target] is
 * the screen and [dialog] the confirmation that it closes.
 */
class ActionClickListener(private val target: Any, private val dialog: Dialog, private val id: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            // Confirming sends the report, then closes the confirmation.
            1 -> {
                (target as ReportCustomerFragment).viewModel.submitReport()
                dialog.dismiss()
            }
        }
    }
}
