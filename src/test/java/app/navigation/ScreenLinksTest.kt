package app.navigation

import android.app.Application
import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import app.earning.ui.EarningPropositionArgs
import app.galrotra.ToEarningPropositionDirections
import app.help.GetHelpDialogFragmentArgs
import app.link.WebUrls
import app.listeners3.FaqWebViewFragmentArgs
import app.notification2.DeepLinkResolver
import app.order.container.OrderContainerFragmentArgs
import app.wallet2.WalletRechargeContainerFragmentArgs
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.common_ui.help.GetHelpDialogFragment
import com.alveza.mhcpanel.feature_home.ui.onemg.details.MedicineDetailsFragmentDirections
import com.alveza.mhcpanel.feature_jalrilix.ui.verifyotp.VerifyVpaOtpFragmentDirections
import com.alveza.mhcpanel.feature_oms.ui.searchorder.BraviLinOrderFragment
import com.alveza.mhcpanel.feature_payment.success.WalletSuccessFragment
import com.alveza.mhcpanel.ui.notificationsandoffers.NotificationsAndOffersFragment
import ixnerio.ToGeneralOtpVerificationAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The screens' actions and links as the app's graphs resolve them; the screens themselves are
 * only named, so recording navigators stand in for the fragment managers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenLinksTest {

    @Navigator.Name("fragment")
    private class ScreenNavigator : Navigator<FragmentNavigator.Destination>() {
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    @Navigator.Name("dialog")
    private class DialogNavigator : Navigator<DialogFragmentNavigator.Destination>() {
        override fun createDestination() = DialogFragmentNavigator.Destination(this)
    }

    private fun controller(graph: Int) = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ScreenNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
        setGraph(graph)
    }

    @Test
    fun helpOpensFromMedicineDetailsAndFromTheHelpLinkWithItsPurpose() {
        val nav = controller(R.navigation.nav_graph_pharmacy_dashboard)
        nav.navigate(R.id.medicineDetailsFragment)
        nav.navigate(MedicineDetailsFragmentDirections.openHelp())
        assertEquals(GetHelpDialogFragment::class.java.name, (nav.currentDestination as DialogFragmentNavigator.Destination).className)

        nav.popBackStack()
        nav.navigate(Uri.parse(WebUrls.agentHelpUrl(purpose = "ORDERS_SCREEN")))
        assertEquals(R.id.getHelpDialogFragment, nav.currentDestination?.id)
        assertEquals("ORDERS_SCREEN", GetHelpDialogFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).purpose)
    }

    @Test
    fun aVerifiedUpiIdReturnsToThePayoutDetailsInPlaceOfTheOldOne() {
        val nav = controller(R.navigation.nav_graph_pharmacy_dashboard)
        nav.navigate(R.id.manageJalriLixFragment)
        nav.navigate(ToIxneRioFragment(true))
        nav.navigate(ToGeneralOtpVerificationAction("Asha Stores", "asha@upi", true))
        nav.navigate(VerifyVpaOtpFragmentDirections.actionVerifyVpaOtpFragmentToPaymentDetailsFragment())

        assertEquals(R.id.manageJalriLixFragment, nav.currentDestination?.id)
        val screens = nav.currentBackStack.value.map { it.destination.id }
        assertEquals(1, screens.count { it == R.id.manageJalriLixFragment })
        assertEquals(0, screens.count { it == R.id.ixneRioFragment || it == R.id.verifyVpaOtpFragment })
    }

    @Test
    fun theRechargeLinkOpensTheRechargeWithItsAmountAndItsGraphEndsOnTheResult() {
        val nav = controller(R.navigation.nav_graph_pharmacy_dashboard)
        nav.navigate(Uri.parse(WebUrls.rechargeWalletUrl(fixedRechargeAmount = 200, paymentPurpose = "WALLET_PAYMENT_PURPOSE_AAYU_CARD")))
        assertEquals(R.id.walletRechargeContainerFragment, nav.currentDestination?.id)
        val args = WalletRechargeContainerFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertEquals(200, args.fixedRechargeAmount)
        assertEquals("WALLET_PAYMENT_PURPOSE_AAYU_CARD", args.paymentPurpose)

        val recharge = controller(R.navigation.nav_graph_wallet_recharge)
        assertEquals(R.id.walletRechargeFragment, recharge.currentDestination?.id)
        recharge.navigate(ActionOnlyNavDirections(R.id.action_to_walletSuccessFragment))
        assertEquals(WalletSuccessFragment::class.java.name, (recharge.currentDestination as FragmentNavigator.Destination).className)
    }

    @Test
    fun anOrderOpensWithItsChatAndTheOrdersSearchAndNotificationsLinksOpenTheirScreens() {
        val nav = controller(R.navigation.nav_graph_pharmacy_dashboard)
        nav.navigate(Uri.parse(WebUrls.orderChatUrl(orderId = 42, openChat = true)))
        assertEquals(OrderContainerFragmentArgs(42, true), OrderContainerFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!))
        assertEquals(R.id.orderContainerFragment, nav.currentDestination?.id)

        nav.navigate(Uri.parse("https://app-links.example/search_order"))
        assertEquals(BraviLinOrderFragment::class.java.name, (nav.currentDestination as FragmentNavigator.Destination).className)
        nav.navigate(Uri.parse("https://links.example/notifications"))
        assertEquals(NotificationsAndOffersFragment::class.java.name, (nav.currentDestination as FragmentNavigator.Destination).className)
    }

    @Test
    fun anEarningCategoryOpensItsPropositionsByTheActionAndByTheLink() {
        val nav = controller(R.navigation.nav_graph_pharmacy_dashboard)
        nav.navigate(R.id.galroTraFragment)
        nav.navigate(ToEarningPropositionDirections(visibilityCategory = "CUSTOMERS"))
        assertEquals(R.id.earningPropositionFragment, nav.currentDestination?.id)
        assertEquals("CUSTOMERS", EarningPropositionArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).visibilityCategory)

        nav.navigate(Uri.parse("https://links.app.example/earningProposition?visibilityCategory=ORDERS"))
        assertEquals("ORDERS", EarningPropositionArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).visibilityCategory)
    }

    @Test
    fun theLinksUnderEachHostThatTheCodeNavigatesByOpenTheirScreens() {
        val nav = controller(R.navigation.nav_graph_pharmacy_dashboard)
        listOf(
            "https://app.example/orders" to R.id.omsOrdersFragment,
            DeepLinkResolver.urlsByType.getValue("MHC_VERIFIED") to R.id.homeFragment,
            DeepLinkResolver.urlsByType.getValue("ECONSULT_UPDATED") to R.id.consultationDashboardFragment,
            "https://app-links.example/becomeSehatSathi" to R.id.zenleRexFragment,
            "https://agent.example/guestAgentLogin" to R.id.guestLoginBottomSheet,
            "https://portal.example/guestAgentLogin" to R.id.guestLoginBottomSheet,
            "https://links.shop.example/belleRo" to R.id.storeBelleRoFragment,
            "https://ssdl.posterapp.example/belleRo" to R.id.storeBelleRoFragment,
            "https://links.shop.example/editWebsite" to R.id.editStoreWebsiteFragment,
            "https://ssdl.app.example/unlockAdPosters" to R.id.unlockPostersFragment,
            "https://ssdl.example/visitMyWebsite" to R.id.visitMyWebsiteFragment,
            "https://deeplink.example/promoteStore" to R.id.obbeLixFragment,
            "http://www.main.example/wallet?page=1" to R.id.ledgerDashboardFragment,
            DeepLinkResolver.urlsByType.getValue("in_app_faq") to R.id.faqWebViewFragment,
        ).forEach { (link, screen) ->
            nav.navigate(Uri.parse(link))
            assertEquals(link, screen, nav.currentDestination?.id)
        }

        nav.navigate(Uri.parse("https://links.example/faq?category=Wallet&faqId=W1&playVideo=true"))
        assertEquals(FaqWebViewFragmentArgs("Wallet", "W1", true), FaqWebViewFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!))
    }
}
