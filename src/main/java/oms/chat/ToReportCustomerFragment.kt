/*
 * Navigation action to the report-customer screen; it puts orderId as an Int under "orderId" in a
 * Bundle that is rebuilt on each read.
 */
package oms.chat

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alveza.mhcpanel.navigation.R

data class ToReportCustomerFragment(
    val orderId: Int,
) : NavDirections {
    override val actionId: Int = R.id.to_reportCustomerFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("orderId", orderId)
        return result
    }
}
