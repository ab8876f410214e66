package com.alveza.mhcpanel

import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alveza.mhcpanel.ui.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The start: the manifest's SehatSathiApplication builds the Dagger graph, MainActivity opens
 * nav_graph_main_activity on the splash, and an agent who has not signed in chooses the language
 * and is taken on to the sign-in screen. Prints what the first screen shows (README: Start).
 */
@RunWith(DeviceStartRunner::class)
class StartTest {

    @Test
    fun aNewInstallStartsOnTheSplashAndMovesOnToSignIn() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is SehatSathiApplication)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // A device's window manager shows the window once the activity resumes; Robolectric's
            // does not, and the splash animation (an ImageView's drawable) plays only when shown.
            (activity.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
            val main = activity.navController!!
            println("start: ${activity.resources.getResourceEntryName(main.currentDestination!!.id)}")

            // The splash animation ends, then a new agent chooses the language and goes on to sign in.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
            AppScreens(activity).chooseLanguage(hindi = false)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            assertEquals(R.id.loginRegistrationFragment, main.currentDestination!!.id)

            val signIn = activity.supportFragmentManager.primaryNavigationFragment!!
                .childFragmentManager.primaryNavigationFragment!!
            val host = signIn.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            val screen = host.navController.currentDestination!!
            assertEquals(R.id.loginSelectionFragment, screen.id)

            val texts = visibleTexts(host.childFragmentManager.primaryNavigationFragment)
            println("first screen: ${activity.resources.getResourceEntryName(screen.id)}")
            texts.forEach { println("  text: $it") }
            assertTrue(application.getString(R.string.agent_terms_and_conditions) in texts)
        }
    }

    private fun visibleTexts(fragment: Fragment?): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        fragment?.view?.let(::walk)
        return texts
    }
}
