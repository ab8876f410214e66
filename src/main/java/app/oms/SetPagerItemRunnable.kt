/*
 * When run, re-reads the binding and sets the pager's current item to the stored page, skipping it
 * if binding or pager is null.
 */
package app.oms

import app.oms.binding.ActiveOrdersFragmentBinding
import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment

class SetPagerItemRunnable(private val fragment: OmsOrdersFragment, private val page: Int): Runnable {
    override fun run() {
        (fragment.binding as ActiveOrdersFragmentBinding?)?.viewPager?.setCurrentItem(page)
    }
}
