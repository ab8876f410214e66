package oms.chat

import app.auth.model.NavigationHelper
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_oms.ui.fenrolix.FenroLixFragment
import androidx.navigation.NavDirections

internal class FenroLixImageLoadCallback(
    private val fragment: FenroLixFragment
) : (NavDirections) -> Unit {
    /**
     * Called once per upload request. The fragment's image view and the request go to o_2.i.
     */
    override fun invoke(request: NavDirections) {
        o_2.i(NavigationHelper.getImageView(fragment), request)
    }
}
