package consultation.dashboard

import androidx.navigation.NavDirections
import app.auth.model.NavigationHelper
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_user_session.ui.ConsultationDashboardFragment
import kotlin.Unit

/**
 * Passes each received NavDirections, together with the fragment's NavController, to navigateSafe.
 */
class NavigateLambda(private val fragment: ConsultationDashboardFragment) :
    Function1<NavDirections, Unit> {
    override fun invoke(it: NavDirections) {
        NavigationHelper.findNavController(fragment).navigateSafe(it)
    }
}
