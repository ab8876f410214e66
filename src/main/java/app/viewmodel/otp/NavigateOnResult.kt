package app.viewmodel.otp

import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.feature_jalrilix.ui.verifyotp.VerifyVpaOtpFragment
import androidx.navigation.NavDirections as v_2
import app.auth.model.NavigationHelper

internal class NavigateOnResult(private val fragment: VerifyVpaOtpFragment) : (v_2) -> Unit {
    override fun invoke(directions: v_2) {
        // The nav controller is looked up from the fragment on each call, not once at
        // construction.
        o_2.i(NavigationHelper.findNavController(fragment), directions)
    }
}
