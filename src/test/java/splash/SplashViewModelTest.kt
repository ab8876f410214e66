package splash

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.navigation.R
import com.alveza.mhcpanel.ui.splash.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The splash's choice of the first screen, with the view model that the start's graph gives the
 * splash: with no stored agent it opens the sign-in.
 */
@RunWith(DeviceStartRunner::class)
class SplashViewModelTest {

    @Test
    fun withoutAStoredAgentTheSplashOpensTheSignIn() {
        val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
        val screen = SplashFragment()
        application.androidInjector().inject(screen)
        val splash = ViewModelProvider(ViewModelStore(), screen.viewModelFactory)[SplashViewModel::class.java]
        splash.agentPreferences.authSecret = ""

        splash.validateDestination()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.to_loginRegistration, splash.navigationDirections.value!!.actionId)
    }
}
