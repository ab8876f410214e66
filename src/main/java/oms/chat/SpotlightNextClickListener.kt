package oms.chat

import android.view.View
import com.alveza.mhcpanel.feature_oms.ui.fenrolix.FenroLixFragment

/**
 * Each tap calls the spotlight, clears the fragment's showing flag and adds one to the stored
 * count.
 */
class SpotlightNextClickListener(
    val spotlight: c70.c_2,
    val fragment: FenroLixFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        spotlight.a()

        fragment.isSpotlightShowing = false
        // Count one more time the spotlight was shown
        val viewModel = fragment.viewModel
        viewModel.preferences.spotlightCount = viewModel.preferences.spotlightCount + 1
    }
}
