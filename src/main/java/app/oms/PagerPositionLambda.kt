/*
 * Posts a SetPagerItemRunnable to the fragment's pager for a position; a null binding or pager
 * means nothing is posted.
 */
package app.oms

import app.oms.binding.ActiveOrdersFragmentBinding
import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment

class PagerPositionLambda(private val fragment: OmsOrdersFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        (fragment.binding as ActiveOrdersFragmentBinding?)?.viewPager?.post(SetPagerItemRunnable(fragment,position))
    }
}
