package app.viewmodel.otp

import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_jalrilix.ui.verifyotp.VerifyVpaOtpFragment
import androidx.navigation.NavDirections
import app.auth.model.NavigationHelper

internal class NavigateOnResult(private val fragment: VerifyVpaOtpFragment) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        // The nav controller is looked up from the fragment on each call, not once at
        // construction.
        o_2.i(NavigationHelper.findNavController(fragment), directions)
    }
}
