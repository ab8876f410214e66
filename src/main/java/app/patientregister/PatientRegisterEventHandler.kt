package app.patientregister

import androidx.navigation.NavDirections
import app.auth.model.NavigationHelper
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_user_session.ui.register.PatientRegisterFragment

class PatientRegisterEventHandler(
    private val fragment: PatientRegisterFragment
) : (NavDirections) -> Unit {
    /**
     * The nav controller is looked up from the fragment on every call, not once at construction.
     */
    override fun invoke(request: NavDirections) {
        o_2.i(NavigationHelper.findNavController(fragment), request)
    }
}
