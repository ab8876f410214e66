package consultation.dashboard

import androidx.navigation.NavDirections
import app.auth.model.NavigationHelper
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_user_session.ui.ConsultationDashboardFragment
import kotlin.Unit

/**
 * Passes each received NavDirections, together with the fragment's NavController, to o_2.i.
 */
class NavigateLambda(private val fragment: ConsultationDashboardFragment) :
    Function1<NavDirections, Unit> {
    override fun invoke(it: NavDirections) {
        o_2.i(NavigationHelper.findNavController(fragment), it)
    }
}
