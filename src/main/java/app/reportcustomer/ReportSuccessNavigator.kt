/*
 * Turns a successful report result into a one-shot navigation to the success screen by setting the
 * view model's submitResult.
 */
package app.reportcustomer

import androidx.navigation.ActionOnlyNavDirections
import app.events.ValueHolder
import com.alveza.mhcpanel.feature_oms.ui.reportcustomer.ReportCustomerFragment
import com.alveza.mhcpanel.navigation.R

//Navigates to the report customer success screen


class ReportSuccessNavigator(private val fragment: ReportCustomerFragment) : (Boolean) -> Unit{
    override fun invoke(result: Boolean) {
        // A false result sets nothing, so the screen stays where it is.
        if (result){
            fragment.viewModel.submitResult.value = ValueHolder(
                ActionOnlyNavDirections(
                    R.id.to_reportCustomerSuccessFragment
                )
            )
        }
    }
}
