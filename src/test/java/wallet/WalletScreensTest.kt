package wallet

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import app.binding2.PatientListBaseBinding
import app.databinding3.AbstractServicePricingBinding
import com.alveza.mhcpanel.feature_user_session.registerPatient
import com.alveza.mhcpanel.feature_user_session.startSession
import com.alveza.mhcpanel.feature_user_session.started
import com.alveza.mhcpanel.feature_user_session.ui.tordaLia.TordaLiaFragment
import com.alveza.mhcpanel.patient_old_flow.R
import com.alveza.mhcpanel.patient_old_flow.ui.activity.deprecated.RechargeWalletActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.databinding2.CashGramPayoutItemBinding
import app.databinding2.FormBindingBase
import app.databinding6.AddImageBottomSheetBinding
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.wallet.databinding.PaymentBinding
import app.wallet.databinding.WalletBinding
import com.alveza.mhcpanel.AppScreens
import com.alveza.mhcpanel.DeviceStartRunner
import com.alveza.mhcpanel.SehatSathiApplication
import com.alveza.mhcpanel.StandIns
import com.alveza.mhcpanel.tasks.UploadPanCard
import com.alveza.mhcpanel.tasks.workerParameters
import com.alveza.mhcpanel.feature_payment.failure.WalletFailureFragment
import com.alveza.mhcpanel.feature_ledger.transactiondetails.TransactionDetailsFragment
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseMessagingService
import java.io.File
import java.time.LocalDate
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers

/**
 * The wallet's screens from the app's start, for an agent signed in against the agent API
 * stand-in: a recharge, the ledger (its outstanding amount, rows and details, a statement), the payouts, and the PAN details.
 */
@RunWith(DeviceStartRunner::class)
class WalletScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServers() = StandIns.start()

        @AfterClass @JvmStatic
        fun stopServers() = StandIns.stop()
    }

    private val server get() = StandIns.agents

    /** The agent scrolls the list or sheet shown last down to its end. */
    private fun AppScreens.scrollDown() {
        nodes().last { SemanticsProperties.VerticalScrollAxisRange in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 3000f)
        idle()
    }

    @Test
    fun aRechargeThatThePaymentServiceCancelsEndsOnTheFailedScreen() {
        AppScreens(server, "9876504101").use { app ->
            app.open("https://links.example/rechargeWallet")
            val recharge = app.binding<PaymentBinding>()
            recharge.actualInput.setText("250")
            app.click(recharge.submit)
            app.screen<WalletFailureFragment>()
            // the server started the recharge and recorded how it ended
            assertEquals(listOf("250 paytm_v3 failed"), server.rechargesOf("9876504101"))
        }
    }

    @Test
    fun theOutstandingAmountIsPaidFromTheLedgerWhichListsTheFailedPaymentWithItsDetails() {
        AppScreens(server, "9876504201").use { app ->
            server.billOrders("9876504201", 2, 400)
            // the ledger's outstanding amount opens its breakdown, whose button pays what the wallet can't
            app.card("Wallet")
            app.tap("₹400")
            app.waitFor("the breakdown") { app.nodes().any { with(app) { it.text() } == "Outstanding amount" } }
            app.scrollDown()
            app.tap("Pay Now")
            val recharge = app.binding<PaymentBinding>()
            assertEquals("400", recharge.actualInput.text.toString())
            app.click(recharge.submit)
            app.withText("The payment for your ledger could not be completed. Any amount deducted will be refunded.")
            assertEquals(listOf("400 paytm_v3 failed"), server.rechargesOf("9876504201"))

            // the ledger opened again lists the failed payment, whose row opens its details
            app.click(app.binding<WalletBinding>().primaryButton)
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.open("https://links.example/ledger")
            app.scrollDown()
            // the row shows the title, the amount (no sign: it failed) and the time
            app.tap { with(app) { it.text() }.matches(Regex("Wallet recharge  ₹400 .+")) }
            app.screen<TransactionDetailsFragment>()
            app.node("Wallet recharge")
            app.node(" ₹400")
        }
    }

    /** The device's networks with their type names, as a device reports them (Robolectric's have none); the legacy recharge reads them. */
    private fun nameNetworks() {
        for ((type, name) in listOf(ConnectivityManager.TYPE_MOBILE to "MOBILE", ConnectivityManager.TYPE_WIFI to "WIFI")) {
            val network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
            ReflectionHelpers.setField(network, "mTypeName", name)
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setNetworkInfo(type, network)
        }
    }

    /**
     * The empty wallet can't pay for the case of [customer]'s patient: its price sheet opens the legacy recharge,
     * where the agent recharges ₹250 with the [gateway] button; the summary that the recharge ends on.
     */
    private fun legacyRecharge(app: AppScreens, customer: String, gateway: Int): Activity {
        app.startSession(customer)
        app.registerPatient("Ravi Kumar", "34")
        app.click(app.bindingOf<PatientListBaseBinding>(app.screen<TordaLiaFragment>()).itemList.getChildAt(0))
        app.click("New consultation")
        val booking = app.started()
        app.waitFor("the cases") { Thread.sleep(100); app.windows().flatMap { app.views(it) }.any { it is TextView && it.isShown && it.text.toString() == "Acidity" } }
        app.click("Acidity")
        app.click(app.binding<AbstractServicePricingBinding>().button1)
        val recharge = app.started(booking) as RechargeWalletActivity
        // the toolbar's back arrow is the screen's only picture button: no blank one beside it
        assertEquals(listOf(R.id.ibtBack), app.views(recharge.window.decorView).filter { it is ImageButton && it.isShown }.map { it.id })
        recharge.amountInput.setText("250")
        app.click(recharge.findViewById<View>(gateway))
        return app.until("the summary") { Thread.sleep(100); if (recharge.isFinishing) app.started(recharge) else null }
    }

    @Test
    fun theLegacyRechargeOfAConsultationThatTheWalletCantPayEndsFailedWhenPaytmIsCancelled() {
        nameNetworks()
        AppScreens(server, "9876504601").use { app ->
            val summary = legacyRecharge(app, "9812340046", R.id.tv_Paytm_Recharge)
            // Paytm's checkout answers cancelled: the server records the recharge failed, and the summary says so
            assertEquals("Wallet recharge failed", summary.findViewById<TextView>(R.id.tv_transaction_failed).text.toString())
            assertEquals(listOf("250 paytm_v3 failed"), server.rechargesOf("9876504601"))
        }
    }

    @Test
    fun theLegacyRechargeByRazorpayShowsItsSummaryWithTheOrdersNumber() {
        nameNetworks()
        AppScreens(server, "9876504602").use { app ->
            val summary = legacyRecharge(app, "9812340047", R.id.tv_RazzorPay_Recharge)
            // Razorpay's checkout answers cancelled: the summary of the failed recharge holds the order's number
            assertEquals("Wallet recharge failed", summary.findViewById<TextView>(R.id.tv_transaction_failed).text.toString())
            assertTrue(summary.findViewById<TextView>(R.id.tv_transaction_id).text.matches(Regex("Transaction ID: \\d+")))
            assertEquals(listOf("250 razorpay failed"), server.rechargesOf("9876504602"))
        }
    }

    @Test
    fun todaysLedgerIsDownloadedIntoTheFileThatTheAgentChooses() {
        AppScreens(server, "9876504301").use { app ->
            // a recharge that failed today is on the ledger
            app.open("https://links.example/rechargeWallet")
            val recharge = app.binding<PaymentBinding>()
            recharge.actualInput.setText("250")
            app.click(recharge.submit)
            app.click(app.binding<WalletBinding>().primaryButton)

            // the download button beside the outstanding amount opens the periods; today's is chosen and downloaded
            app.open("https://links.example/ledger")
            val amount = app.node("₹0")
            app.tap { it.parent?.id == amount.parent?.id && with(app) { it.text() }.isEmpty() }
            val today = app.node("Today").boundsInRoot
            app.tap { SemanticsProperties.Selected in it.config && it.boundsInRoot.center.y in today.top..today.bottom }
            app.tap("Download ledger")
            val create = app.until("the file picker") { shadowOf(app.activity).nextStartedActivityForResult }
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.action)
            val file = File.createTempFile("ledger", ".xls")
            shadowOf(app.activity).receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            app.idle(1000)
            assertEquals("Date\tTransaction\tType\tCash\tCash balance\n${LocalDate.now()}\tWallet recharge\tfailed\t250\t0\n", file.readText())
        }
    }

    @Test
    fun anExpiredPayoutGetsANewLinkThatTheAgentCanRedeem() {
        AppScreens(server, "9876504401").use { app ->
            server.sendPayout("9876504401", 150, "Commission", 0)
            app.card("Payouts")
            val row = app.binding<CashGramPayoutItemBinding>()
            assertEquals("₹150.0" to "Expired", row.titleText.text.toString() to row.descriptionText.text.toString())
            app.click(row.actionButton)
            val renewed = app.until("the renewed payout") { app.binding<CashGramPayoutItemBinding>().takeIf { it.descriptionText.text.toString() == "Active" } }
            assertEquals("This payout is active.", renewed.amountText.text.toString())
        }
    }

    /** The device's gallery, as its picker hands a picture over: [picture], by its content address. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

        companion object {
            val picture: File = File.createTempFile("pan", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3)) }
        }
    }

    @Test
    fun thePanNumberAndPictureAreSentAndThePictureUploaded() {
        AppScreens(server, "9876504501").use { app ->
            // the back office asks for the bank details: the push has the app fetch them, then opens the PAN form
            val push = Bundle().apply {
                putString("action", "BANK_DETAILS")
                putString("nid", "45")
                putString("opsnid", "45")
                putString("title", "Add your bank details")
                putString("body", "Add your PAN to receive payouts")
                putString("channelId", "general")
            }
            Robolectric.buildService(MoEFireBaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))
            app.idle(1000)
            app.card("Bank details")
            val form = app.binding<FormBindingBase>()
            // a PAN one letter short is told wrong under the field
            form.inputEditText.setText("ABCDE1234")
            app.withText("Please enter a valid PAN number")
            form.inputEditText.setText("ABCDE1234F")

            // the picture comes from the gallery
            Robolectric.buildContentProvider(Gallery::class.java).create("gallery.example")
            shadowOf(app.activity.contentResolver).registerInputStream(Uri.parse("content://gallery.example/pan.png"), Gallery.picture.inputStream())
            app.grantGallery()
            app.click(form.motionLayout)
            app.click(app.binding<AddImageBottomSheetBinding>().openGalleryText)
            val pick = app.until("the gallery") { shadowOf(app.activity).nextStartedActivityForResult }
            shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://gallery.example/pan.png")))
            app.click(form.submitButton)
            // the upload waits for the network, then runs as WorkManager runs it
            val queued = WorkManager.getInstance(app.activity).getWorkInfosForUniqueWork("upload_pan_card").get().single()
            val input = runBlocking(Dispatchers.IO) { WorkManagerImpl.getInstance(app.activity).workDatabase.workSpecDao().getWorkSpec(queued.id.toString())!!.input }
            val upload = (app.activity.application as SehatSathiApplication).workManagerConfiguration.workerFactory
                .createWorkerWithDefaultFallback(app.activity, UploadPanCard::class.java.name, workerParameters(input)) as CoroutineWorker
            val done = CompletableFuture.supplyAsync { runBlocking { upload.doWork() } }
            assertEquals(ListenableWorker.Result.success(), app.until("the upload") { done.getNow(null) })
            assertEquals(Gallery.picture.readBytes().toList(), server.panPictureOf("9876504501")!!.toList())
        }
    }
}
