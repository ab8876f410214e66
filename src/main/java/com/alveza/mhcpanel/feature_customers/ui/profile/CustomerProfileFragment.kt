/*
 * Shows a customer's profile in a Compose view hosted by a fragment and reloads that customer by
 * phone number on every resume. The view model owns the screen state. The fragment passes it
 * navigation arguments and bundle results, and reacts to three of its flows: a share message is
 * sent to WhatsApp, removal from contacts pops the back stack, and a successful reminder shows a
 * message and clears the reminder flag.
 */
package com.alveza.mhcpanel.feature_customers.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_customers.R
import app.customerprofile.nav.CustomerProfileFragmentArgs
import app.customerprofile.nav.CustomerProfileViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.listeners2.BundleResultListener
import ui.message.UiMessage
import ui.message.UiText
import app.auth.model.NavigationHelper
import customerprofile.ProfileThemeHost
import app.ui3.shareMessageToWhatsApp
import viewmodel.ViewModelFactory

class CustomerProfileFragment : SehatSathiComposeFragment(), BundleResultListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The lazy delegate calls viewModelFactory on first access, so injection must finish before
     * viewModel is first read.
     */
    private val viewModel: CustomerProfileViewModel by viewModels { viewModelFactory }
    private val args: CustomerProfileFragmentArgs by navArgs()

    @Inject
    lateinit var sehatSathiConfig: BuildConfigData

    /**
     * A non-blank string under "REMIND_CUSTOMER_SUCCESS" turns the reminder dialog on. A missing
     * or blank one turns it off, so "" gives false.
     */
    override fun onResult(result: Bundle) {
        val message = result.getString("REMIND_CUSTOMER_SUCCESS")
        viewModel.updateShowReminderSuccess(
           showDialog = !message.isNullOrBlank()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the reminder dialog from the navigation arguments on first creation only.
        if (savedInstanceState == null) {
            viewModel.updateShowReminderSuccess(
                showDialog = args.showSuccessDialog
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so coming back from another screen
        // reloads the data for the same phone number.
        viewModel.loadCustomerData(args.phoneNumber)
    }

    override fun onComposeViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Each flow is collected only while the view lifecycle is at least STARTED
        val shareMessageFlow = viewModel.shareMessageState
        val shareMessageOwner = viewLifecycleOwner
        // Only a non-null share state triggers sharing. The provider authority is the application
        // id plus ".provider". The phone number is read from the UI state at that moment. Any
        // resource id the callback receives is shown as a message.
        shareMessageOwner.lifecycleScope.launch {
            shareMessageOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shareMessageFlow.collect { viewState ->
                    viewState?.let {
                        val appNamePlusProvider = "${sehatSathiConfig.applicationId}.provider"
                        shareMessageToWhatsApp(
                            viewState,
                            appNamePlusProvider,
                            viewModel.uiState.value.customerPhone
                        ){
                            viewModel.showMessage(
                                UiMessage(UiText.ResourceText(it))
                            )
                        }
                    }
                }
            }
        }

        val removedFromContactsFlow = viewModel.removedFromContacts
        val removedFromContactsOwner = viewLifecycleOwner
        removedFromContactsOwner.lifecycleScope.launch {
            removedFromContactsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                removedFromContactsFlow.collect {
                    // Only a true value pops the back stack, and false emissions are ignored.
                    if(it) NavigationHelper.from(this@CustomerProfileFragment).popBackStack()
                }
            }
        }

        val reminderSuccessFlow = viewModel.reminderSuccessEvents
        val reminderSuccessOwner = viewLifecycleOwner
        reminderSuccessOwner.lifecycleScope.launch {
            reminderSuccessOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                reminderSuccessFlow.collect { isAdded ->
                    if (isAdded){
                        viewModel.showMessage(
                            UiMessage(UiText.ResourceText(R.string.due_reminder_addition_success_text))
                        )
                        // Once the message is queued, this resets the reminder flag to false,
                        // including a flag seeded from the navigation arguments in onCreate.
                        viewModel.updateShowReminderSuccess(false)
                    }
                }
            }
        }

    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, which ties it
        // to the fragment's view rather than to the fragment instance.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // ProfileThemeHost returns a value that is invoked straight away with the trailing ().
            ProfileThemeHost(
                viewModel = viewModel,
                composeView = this,
                fragment = this@CustomerProfileFragment
            )()
        }
    }
}
