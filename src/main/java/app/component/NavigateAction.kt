package app.component

import androidx.navigation.NavDirections
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_welvivik.ui.sellaayucard.SellWelviVikFragment
import app.auth.model.NavigationHelper

class NavigateAction(val fragment: SellWelviVikFragment) :
    (NavDirections) -> Unit {
    /**
     * Accepts any NavDirections, including ToWelviVikDialogAction and ToWelviVikProfitAction.
     */
    override fun invoke(action: NavDirections) {
        o_2.i(NavigationHelper.navController(fragment), action)
    }
}
