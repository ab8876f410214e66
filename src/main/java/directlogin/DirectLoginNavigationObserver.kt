package directlogin

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.ui.loginregistration.directlogin.DirectLoginFragment

/** Takes the direct-login screen where DirectLoginViewModel sends it. */
class DirectLoginNavigationObserver(private val fragment: DirectLoginFragment) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        o_2.i(fragment.findNavController(), directions)
    }
}
