/*
 * Acts as a callback that takes a NavDirections request and hands it to navigateSafe on the
 * fragment's nav controller, found through NavigationHelper.
 */
package app.patientregister

import androidx.navigation.NavDirections
import app.auth.model.NavigationHelper
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment

class PatientRegisterEventHandler(
    private val fragment: PatientRegisterFragment
) : (NavDirections) -> Unit {
    override fun invoke(request: NavDirections) {
        NavigationHelper.findNavController(fragment).navigateSafe(request)
    }
}
