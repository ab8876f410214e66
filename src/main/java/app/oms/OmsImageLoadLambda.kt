package app.oms

import androidx.navigation.NavDirections
import com.bumptech.glide.load.engine.o_2
import app.auth.model.NavigationHelper
import com.alveza.mhcpanel.feature_oms.ui.OmsOrdersFragment

class OmsImageLoadLambda(private val fragment: OmsOrdersFragment) : (NavDirections) -> Unit {
    /**
     * Makes exactly the same call as OmsImageUpdateLambda; only the type name differs.
     */
    override fun invoke(directions: NavDirections) {
        o_2.i(NavigationHelper.imageView(fragment), directions)
    }
}
