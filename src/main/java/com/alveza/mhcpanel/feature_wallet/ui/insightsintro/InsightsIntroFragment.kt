/*
 * Builds the fragment's view in code as a ComposeView whose content comes from themedIntroContent,
 * which receives the ComposeView itself.
 */
package com.alveza.mhcpanel.feature_wallet.ui.insightsintro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import app.insights.benefitIds
import app.insights.themedIntroContent

// Hosts the Compose insights intro screen.
class InsightsIntroFragment : SehatSathiComposeFragment() {

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val ids: List<Int> = benefitIds
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so a
            // recreated fragment view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(content = themedIntroContent(this))
        }
    }
}
