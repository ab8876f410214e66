/*
 * Hosts the ledger dashboard as a Compose screen and turns the view model's one-shot actions into
 * navigation, browser links, a date range picker and a spreadsheet export. Actions are collected
 * only while the view is at least STARTED, and each case is handled inside one `when`. Export is a
 * two-step flow: a CreateFile action opens the system create-document screen with
 * CREATE_REQUEST_CODE, then onActivityResult writes the view model's pending bytes to the chosen
 * URI and posts a download notification. onCreate starts the outstanding-balance job from the
 * navigation argument, and every onResume refetches ledger data.
 */
package com.alveza.mhcpanel.feature_ledger.dashboard

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.net.toUri
import androidx.core.util.Pair
import androidx.emoji2.text.AppHelpers
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.navigateSafe
import notifications.NotificationChannels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_ledger.R
import app.link.WebUrls.guestAgentLoginUrl
import app.link.WebUrls.rechargeWalletUrl
import app.link.WebUrls.subscriptionPlansUrl
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ledger.dashboard.CustomRangeSelectionListener
import ledger.dashboard.LedgerAction
import ledger.dashboard.LedgerCancelListener
import ledger.dashboard.LedgerDashboardFragmentArgs
import ledger.dashboard.LedgerDashboardViewModel
import ledger.dashboard.ToLedgerTransactionDetailsFragment
import ledger.dashboard.ui.SectionHost
import app.listeners2.BundleResultListener
import links.launchUri
import app.deeplink.navigate
import com.alveza.image_marker.ClickDispatcher3
import ledger.dashboard.showOpenSnackBarAfterSometime
import app.notification.GeneralNotificationBuilder
import app.ui3.FragmentActions.showFeatureUnlockedSheet
import app.util3.DateUtils2 as DateUtils
import buildinfo2.BuildUtils
import viewmodel.ViewModelFactory
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Also acts as a BundleResultListener, so a result bundle delivered to onResult can move the user
 * on to the subscription plans page.
 */
class LedgerDashboardFragment : SehatSathiComposeFragment(), BundleResultListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created lazily with the injected factory, so viewModelFactory must already be set when
     * onCreate first reads viewModel.
     */
    val viewModel: LedgerDashboardViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var notificationBuilder: GeneralNotificationBuilder

    @Inject
    lateinit var sehatSathiNotificationChannels: NotificationChannels

    val args: LedgerDashboardFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called from onCreate rather than from the view callbacks, so recreating only the view
        // does not start the job again.
        viewModel.startPayOutstandingBalanceJob(args.payOutstandingBalance)
    }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        // actions is a MutableSharedFlow, and this collector only gets a read-only view of it.
        val observeStates = viewModel.actions.asSharedFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted when it starts again, so
            // no dialog or navigation is launched while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeStates.collect { action ->
                    when (action) {
                        is LedgerAction.DismissAction -> {
                            this@LedgerDashboardFragment.findNavController().popBackStack()
                        }

                        is LedgerAction.ResetAction -> {
                            // Runs only while resumed and only until pendingFlag is set, so later
                            // ResetActions neither show the sheet again nor reset the view model.
                            if (this@LedgerDashboardFragment.isResumed && !viewModel.pendingFlag) {
                                this@LedgerDashboardFragment.showFeatureUnlockedSheet(64)
                                viewModel.pendingFlag = true
                                viewModel.reset()
                            }
                        }

                        is LedgerAction.RetryAction -> {
                            // Guests are sent to the guest agent login link; other users get the
                            // fixed deeplink.
                            if (viewModel.isGuest()) {
                                launchUri(
                                    guestAgentLoginUrl("GUEST_FROM_LEDGER").toUri(),
                                    navigator
                                )
                            } else {
                                launchUri(
                                    "https://deeplinks.example/galveVex".toUri(),
                                    navigator
                                )
                            }
                        }

                        is LedgerAction.UpdateTransactionType -> {
                            val newType = action.type
                            // The same filter picked twice is ignored, so tapping the active
                            // filter does not start another fetch.
                            if (newType != viewModel.selectedFilter.value) {
                                viewModel.selectedFilter.update { newType }
                                viewModel.startFetchingLedgerTransactions(newType)
                            }
                        }

                        is LedgerAction.Details -> {
                            // The transaction crosses navigation as a JSON string argument, not as
                            // an object.
                            val transactionJson = AppHelpers.toJson(action.transaction)
                            this@LedgerDashboardFragment.findNavController().navigateSafe(
                                ToLedgerTransactionDetailsFragment(transactionJson)
                            )
                        }

                        is LedgerAction.Settle -> {
                            // If toPayAmount is fractional, toInt drops the fraction, so 149.99
                            // becomes a fixed recharge amount of 149.
                            launchUri(
                                rechargeWalletUrl(
                                    fixedRechargeAmount = action.toPayAmount.toInt(),
                                    paymentPurpose = "WALLET_PAYMENT_PURPOSE_LEDGER"
                                ).toUri(), navigator
                            )
                        }

                        is LedgerAction.CloseAction -> {
                            // The picker opens on the view model's current custom range, and
                            // DateValidatorPointBackward.now() disables every date after today.
                            val dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
                                .setTitleText(getString(R.string.ledger_dashboard_custom_date_title))
                                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                                .setSelection(
                                    Pair(
                                        viewModel.customFromDate.value,
                                        viewModel.customToDate.value
                                    )
                                )
                                .setCalendarConstraints(
                                    CalendarConstraints.Builder()
                                        .setValidator(DateValidatorPointBackward.now())
                                        .build()
                                ).build()
                                .apply {
                                    addOnCancelListener(LedgerCancelListener(this@LedgerDashboardFragment))
                                    addOnPositiveButtonClickListener(CustomRangeSelectionListener(this@LedgerDashboardFragment))
                                    // Dismissing with the negative button sets the download type
                                    // back to NONE.
                                    addOnNegativeButtonClickListener(ClickDispatcher3(this@LedgerDashboardFragment, 7))
                                }
                            // Shown through childFragmentManager, so the dialog belongs to this
                            // fragment.
                            dateRangePicker.show(childFragmentManager, "DATE_PICKER_TAG")
                        }

                        is LedgerAction.CancelAction -> {
                            // CancelAction does not dismiss anything here; it hands the download
                            // request to the view model.
                            viewModel.downloadLedgerAction()
                        }

                        is LedgerAction.CreateFile -> {
                            // The suggested file name joins the download type with a timestamp in
                            // seconds, e.g. 12,345 ms becomes 12 before formatting.
                            val curMillis =
                                "ChemistLedger_${viewModel.downloadType.value}_${
                                    DateUtils.instance.formatTimestamp(
                                        System.currentTimeMillis() / 1000
                                    )
                                }"
                            // The user picks where the file goes, and the result returns through
                            // onActivityResult under CREATE_REQUEST_CODE.
                            Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                                addCategory(Intent.CATEGORY_OPENABLE)
                                type = "application/vnd.ms-excel"
                                putExtra(Intent.EXTRA_TITLE, curMillis)
                            }.also { intent ->
                                startActivityForResult(intent, CREATE_REQUEST_CODE)
                            }
                        }

                        is LedgerAction.NudgeAction -> {
                            navigator.navigate(action.deeplink)
                        }
                    }
                }
            }
        }
    }

    /**
     * DEFAULT_CODE is the id of the download notification, and CREATE_REQUEST_CODE matches the
     * create-document result to this fragment.
     */
    companion object {
        const val DEFAULT_CODE = 0
        const val CREATE_REQUEST_CODE = 1001
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, which matches the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // SectionHost returns a composable function, which is invoked here.
                SectionHost(viewModel = viewModel)()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled document screen returns a result other than RESULT_OK, so nothing is
        // written, and other request codes are ignored.
        if (intent != null && resultCode == Activity.RESULT_OK && requestCode == CREATE_REQUEST_CODE) {
            val uri = intent.data!!
            try {
                // Opened in write mode; if the resolver returns null, nothing is written and no
                // notification appears.
                requireContext().contentResolver.openFileDescriptor(uri, "w")?.use {
                    // Write the contents to the user-chosen location.
                    FileOutputStream(it.fileDescriptor).use { fileOutputStream ->
                        fileOutputStream.write(viewModel.pendingDownloadBytes.asStateFlow().value)
                        // Reached only after write returned without throwing.
                        showDownloadNotification(uri)
                    }
                }
            } catch (exception: Exception) {
                // Any failure to open or write the file ends in the general error snackbar, not a
                // crash.
                exception.printStackTrace()
                viewModel.emitSnackMessage(R.string.general_server_error_occur)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after the date picker, the document screen or the
        // details page.
        viewModel.startFetchingLedgerData()
    }

    override fun onResult(result: Bundle) {
        // A missing key counts as false, so only an explicit true leads to the plans page.
        if (result.getBoolean("CONTINUE_TO_PICK_PLAN", false)) {
            navigator.navigate(subscriptionPlansUrl())
        }
    }

    fun showDownloadNotification(uri: Uri) {
        val downloadIntent = Intent(Intent.ACTION_VIEW).apply {
            // Tapping the notification asks for a viewer of the saved document's URI with a
            // directory MIME type.
            setDataAndType(uri, "vnd.android.document/directory")
        }
        // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_UPDATE_CURRENT alone.
        val flags = if (BuildUtils.isApiLevelAtLeast(Build.VERSION_CODES.M))
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(
            requireContext(),
            0,
            downloadIntent,
            flags
        )
        val data = GeneralNotificationBuilder.NotificationTrayItems(
            notifyId = DEFAULT_CODE,
            title = getString(R.string.download_ledger_completed),
            msg = getString(R.string.download_ledger_completed_desc),
            channel = sehatSathiNotificationChannels.getChannelSpec("general"),
            isHeadsUp = false,
            imageUrl = null,
            soundResource = null,
            deeplink = pendingIntent
        )
        // The notification and the delayed snackbar appear only if some activity can handle the
        // view intent; otherwise the user sees the error snackbar.
        if (downloadIntent.resolveActivity(requireActivity().packageManager) != null) {
            notificationBuilder.showNotification(data)
            // launchWhenResumed holds the snackbar coroutine until the view is resumed.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed { showOpenSnackBarAfterSometime(uri) }
        } else viewModel.emitSnackMessage(R.string.general_server_error_occur)
    }
}
