package app.poster.success

import androidx.compose.ui.platform.ComposeView
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.navigation.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController

class NavigateToPosterDashboardAction(
    private val composeView: ComposeView
) : () -> Unit {
    /**
     * Runs on each click, using action id action_to_briroNexDashboardFragment resolved through
     * composeView.
     */
    override fun invoke() {
        o_2.i(
            composeView.findNavController(),
            ActionOnlyNavDirections(R.id.action_to_briroNexDashboardFragment)
        )
    }
}
