package bravilin

import app.auth.model.NavigationHelper
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_oms.ui.searchorder.BraviLinOrderFragment
import androidx.navigation.NavDirections

class FragmentStateConsumer(
    val fragment: BraviLinOrderFragment
) : (NavDirections) -> Unit {

    /**
     * Each emitted request is passed to o_2.i together with the navigation controller of the
     * wrapped fragment.
     */
    override fun invoke(state: NavDirections) {
        o_2.i(NavigationHelper.getNavController(fragment), state)
    }
}
