/*
 * Inflates the customer-details layout through DataBinding, exposed as a three-argument function
 * object so it can be passed wherever an inflater lambda returning this binding type is expected.
 */
package app.jaldevo.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alveza.mhcpanel.feature_oms.R
import app.oms.binding.OrderDetailsBindingBase as LayoutOmsOrderCustomerDetailsBinding

internal object CustomerDetailsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> LayoutOmsOrderCustomerDetailsBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): LayoutOmsOrderCustomerDetailsBinding {
        // A null binding component selects DataBindingUtil's default one.
        return DataBindingUtil.inflate(
            inflater,
            R.layout.layout_oms_order_customer_details,
            parent,
            attachToParent,
            null,
        )
    }

}
