package app.reportcustomer

import androidx.navigation.NavDirections
import app.auth.model.NavigationHelper
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_oms.ui.reportcustomer.ReportCustomerFragment

//Navigates with the directions emitted by the report customer screen

class ReportResultBinder (private val fragment: ReportCustomerFragment):(NavDirections)->Unit{
    /**
     * Looks up the nav controller from the fragment on every call instead of keeping one.
     */
    override fun invoke(reason:NavDirections) {
        NavigationHelper.findNavController(fragment).navigateSafe(reason)
    }

}
