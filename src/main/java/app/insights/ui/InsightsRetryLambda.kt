/*
 * Back-button action that pops the fragment's navigation back stack, returning to the previous
 * destination.
 */
package app.insights.ui

import com.alveza.mhcpanel.feature_wallet.ui.insightsdetails.InsightsDetailsFragment
import androidx.navigation.fragment.findNavController

internal class InsightsRetryLambda(
    private val fragment: InsightsDetailsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
