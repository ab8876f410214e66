package pharmacy.dashboard

import android.net.Uri
import android.view.View
import android.view.ViewRootImpl
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.oms.binding.ActiveOrdersBinding
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.data.models.entities.agent.AgentStatus
import com.alveza.mhcpanel.feature_oms.ui.activeorders.ActiveOrdersFragment
import com.alveza.mhcpanel.signInNewAgent
import com.alveza.mhcpanel.ui.MainActivity
import com.alveza.mhcpanel.ui.dashboard.pharmacy.PharmacyDashboardFragment
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The pharmacy dashboard from the app's start, for an agent signed in against the agent API
 * stand-in: a link that only the dashboard's own graph holds opens there, under its bottom
 * navigation, and an agent status that forces a log out sends the agent back to sign in.
 */
@RunWith(DeviceStartRunner::class)
class PharmacyDashboardTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents
    private val orderServer get() = StandIns.orders

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = LordeNixVerificationFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    private fun allFragments(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    @Test
    fun aDashboardLinkOpensUnderTheBottomNavigationAndAForcedLogOutSignsTheAgentOut() {
        signInNewAgent(server, factory, "9876500201")
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            (activity.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
            val main = activity.navController!!
            assertEquals(R.id.pharmacyDashboardFragment, main.currentDestination!!.id)

            val dashboard = allFragments(activity.supportFragmentManager.fragments)
                .filterIsInstance<PharmacyDashboardFragment>().single()
            val tabs = dashboard.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
            // it opens on Home, whose tab is selected
            assertEquals(R.id.homeFragment, tabs.currentDestination!!.id)
            assertEquals(R.id.homeFragment, dashboard.binding.bottomNavigation.selectedItemId)

            // the main graph has no such link: MainActivity hands it on to the dashboard's graph
            dashboard.sehatSathiNavigator.navigateUri(Uri.parse("https://links.example/notifications"))
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            // the notifications screen opened there
            assertEquals(R.id.notificationsAndOffersFragment, tabs.currentDestination!!.id)
            assertEquals(R.id.pharmacyDashboardFragment, main.currentDestination!!.id)

            // the stored status says the agent is to be logged out
            dashboard.viewModel.agentStatusFlow.value = AgentStatus(forceLogOut = true, pullNotification = false)
            // a bounded number of tasks: the notifications screen's frames don't end
            repeat(2000) { ShadowLooper.runMainLooperOneTask() }
            assertEquals(R.id.loginRegistrationFragment, main.currentDestination!!.id)
        }
    }

    @Test
    fun anOrderThatACustomerPlacedShowsInTheOrdersTab() {
        orderServer.placeOrder("Ravi", "9812345678", "Paracetamol 500, 10 tablets")
        signInNewAgent(server, factory, "9876500202")
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            (activity.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            // the agent taps the orders tab
            allFragments(activity.supportFragmentManager.fragments).filterIsInstance<PharmacyDashboardFragment>().single()
                .binding.bottomNavigation.findViewById<View>(R.id.nav_graph_oms_chat).performClick()
            repeat(500) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
                val orders = allFragments(activity.supportFragmentManager.fragments)
                    .filterIsInstance<ActiveOrdersFragment>().singleOrNull()?.view
                    ?.let { DataBindingUtil.getBinding<ActiveOrdersBinding>(it)!!.optionsRecyclerView }
                if (orders != null && orders.childCount > 0) return
                Thread.sleep(10)
            }
            fail("the placed order's row is not laid out")
        }
    }
}
