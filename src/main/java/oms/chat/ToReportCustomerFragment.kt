package oms.chat

import android.os.Bundle
import com.alveza.mhcpanel.navigation.R

/**
 * Navigation arguments holding only the order id, under the key "orderId".
 */
data class ToReportCustomerFragment(
    val orderId: Int,
) : d4.v_2 {
    val actionId: Int = R.id.to_reportCustomerFragment

    override fun a(): Bundle {
        val result = Bundle()
        result.putInt("orderId", orderId)
        return result
    }

    override fun b(): Int = actionId
}
