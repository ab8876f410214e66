package oms.chat

import app.auth.model.NavigationHelper
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_oms.ui.fenrolix.FenroLixFragment
import androidx.navigation.NavDirections

internal class FenroLixImageLoadCallback(
    private val fragment: FenroLixFragment
) : (NavDirections) -> Unit {
    /**
     * Called once per upload request. The fragment's image view and the request go to navigateSafe.
     */
    override fun invoke(request: NavDirections) {
        NavigationHelper.getImageView(fragment).navigateSafe(request)
    }
}
