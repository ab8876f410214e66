/*
 * Handles taps on the spotlight card's button by advancing the Spotlight, clearing the fragment's
 * spotlightShown flag and storing the call-customer spotlight count plus one, in that order.
 */
package oms.chat

import android.view.View
import com.takusemba.spotlight.Spotlight
import com.alveza.mhcpanel.feature_oms.ui.fenrolix.FenroLixFragment

class SpotlightNextClickListener(
    val spotlight: Spotlight,
    val fragment: FenroLixFragment,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        spotlight.next()

        fragment.spotlightShown = false
        // Count one more time the spotlight was shown
        val viewModel = fragment.viewModel
        viewModel.agentPreferences.setCallCustomerSpotlightCount(viewModel.agentPreferences.getCallCustomerSpotlightCount() + 1)
    }
}
