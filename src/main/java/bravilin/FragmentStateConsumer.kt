package bravilin

import app.auth.model.NavigationHelper
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_oms.ui.searchorder.BraviLinOrderFragment
import androidx.navigation.NavDirections

class FragmentStateConsumer(
    val fragment: BraviLinOrderFragment
) : (NavDirections) -> Unit {

    /**
     * Each emitted request is passed to navigateSafe together with the navigation controller of the
     * wrapped fragment.
     */
    override fun invoke(state: NavDirections) {
        NavigationHelper.getNavController(fragment).navigateSafe(state)
    }
}
