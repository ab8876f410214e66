package app.login.agent

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.engine.o_2
import com.alveza.mhcpanel.ui.loginregistration.LoginRegistrationFragment

class LoginResultObserver(private  val fragment: LoginRegistrationFragment) : (Pair<NavDirections, Int>) -> Unit {
    override fun invoke(p1: Pair<NavDirections, Int>) {
        // Receives the pair posted on AgentLoginViewModel.navigation and navigates with its first
        // element.
        o_2.i(fragment.findNavController(), p1.first)
    }
}
