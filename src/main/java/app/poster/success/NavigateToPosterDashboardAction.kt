package app.poster.success

import androidx.compose.ui.platform.ComposeView
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.navigation.R
import sa0.m_2

class NavigateToPosterDashboardAction(
    private val composeView: ComposeView
) : m_2(0), Function0<Unit> {
    /**
     * Runs on each click, using action id action_to_briroNexDashboardFragment resolved through
     * composeView.
     */
    override fun invoke() {
        o_2.i(
            oa.a_2.r(composeView),
            d4.a_2(R.id.action_to_briroNexDashboardFragment)
        )
    }
}
