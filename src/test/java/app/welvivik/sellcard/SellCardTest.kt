package app.welvivik.sellcard

import android.os.Looper
import android.view.ViewRootImpl
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.feature_welvivik.ui.sellcardbottomsheet.SellCardBottomSheet
import com.alveza.mhcpanel.signInNewAgent
import com.alveza.mhcpanel.ui.MainActivity
import com.alveza.mhcpanel.ui.loginregistration.otpverification.LordeNixVerificationFragment
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import welvivik.binding.SellCardBottomSheetBinding
import welvivik.customerdetail.ToSellCardBottomSheet

/**
 * Selling an Aayu card from the customer details screen, in the pharmacy dashboard's graph, against
 * the agent API stand-in: the sell-card sheet quotes the card, and its pay button hands the quote
 * back to the details screen, which sends an empty wallet to recharge by the card's price.
 */
@RunWith(DeviceStartRunner::class)
class SellCardTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = StandIns.start()

        @AfterClass @JvmStatic
        fun stop() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    private val application = RuntimeEnvironment.getApplication() as SehatSathiApplication
    private val factory = LordeNixVerificationFragment().also { application.androidInjector().inject(it) }.viewModelFactory

    private fun <T> LiveData<T>.awaited(): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the answer did not come")
    }

    private fun allFragments(fragments: List<Fragment>): List<Fragment> =
        fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    @Test
    fun thePaidSheetSendsTheDetailsScreenToRechargeByTheCardsPrice() {
        signInNewAgent(server, factory, "9876500311")
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            (activity.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
            val tabs = allFragments(activity.supportFragmentManager.fragments)
                .filterIsInstance<NavHostFragment>().single { it.navController.graph.id == R.id.nav_graph_pharmacy_dashboard }.navController
            tabs.navigate(R.id.to_enterAayuCustomerDetailFragment)
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
            tabs.navigate(ToSellCardBottomSheet("Ravi", 7, "9876500312", "gold", ""))
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

            // the sheet quotes the card for the customer's plan
            val sheet = allFragments(activity.supportFragmentManager.fragments).filterIsInstance<SellCardBottomSheet>().single()
            val quote = ViewModelProvider(sheet, sheet.viewModelFactory)[SellCardBottomSheetViewModel::class.java].serviceCharge.awaited()
            DataBindingUtil.findBinding<SellCardBottomSheetBinding>(sheet.requireView())!!.payButton.performClick()
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

            // the details screen took the result: the wallet holds nothing, so it is recharged by the price, for the card
            assertEquals(R.id.walletRechargeContainerFragment, tabs.currentDestination!!.id)
            val arguments = tabs.currentBackStackEntry!!.arguments!!
            assertEquals(299, arguments.getInt("fixedRechargeAmount"))
            assertEquals(quote.serviceTokenV2, arguments.getString("serviceToken"))
            assertEquals("WALLET_PAYMENT_PURPOSE_AAYU_CARD", arguments.getString("paymentPurpose"))
        }
    }
}
