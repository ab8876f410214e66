/*
 * Shows the details of one due reminder and shares messages for it to WhatsApp. onCreate parses
 * the reminder JSON passed as a navigation argument into viewModel.selectedItem, createView hosts
 * DueReminderDetailsScaffold, and onComposeViewCreated forwards share events to WhatsApp while the
 * view is started. A messageSent flag is kept in saved state and shown once as a success message
 * on resume. Back presses only navigate up when the screen is not loading.
 */
package com.alveza.mhcpanel.feature_customers.ui.schedulereminder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.reminder.ui.DueReminderDetailsScaffold
import buildinfo.BuildConfigData
import com.google.gson.Gson
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.domain.viewstate.sharemessage.ShareMessageViewState
import com.alveza.mhcpanel.feature_customers.R
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.message.UiMessage
import ui.message.UiText
import app.auth.model.NavigationHelper
import customers.reminder.DueReminderDetailsFragmentArgs
import customers.reminder.DueReminderDetailsViewModel
import customers.reminder.DueReminderItemTypeToken
import app.ui3.shareMessageToWhatsApp
import viewmodel.ViewModelFactory

internal class DueReminderDetailsFragment : SehatSathiComposeFragment() {
    @Inject
    internal lateinit var sehatSathiConfig: BuildConfigData

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Shared by the scaffold, the share-event collector, the back handler and the messageSent
     * lifecycle hooks below.
     */
    private val viewModel: DueReminderDetailsViewModel by viewModels() { viewModelFactory }

    private val navArgs: DueReminderDetailsFragmentArgs by navArgs()

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DueReminderDetailsScaffold(
                    viewModel = viewModel,
                    composeView = this,
                    fragment = this@DueReminderDetailsFragment,
                )()
            }
        }

    override fun onComposeViewCreated(view: View, savedInstanceState: Bundle?) {
        // A read-only view of the view model's event flow; the fragment only collects from it and
        // never emits.
        val shareMessageEventsFlow =
            viewModel.shareMessageEvents.asSharedFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // starts again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shareMessageEventsFlow.collect { shareMessageEventState: ShareMessageViewState? ->
                    val phoneNumber: String? =
                        viewModel.selectedItem.value?.phoneNumber?.takeIf { it.isBlank().not() }
                    // A null event or no usable number skips this event silently, with no message
                    // shown to the user.
                    if (phoneNumber == null || shareMessageEventState == null) return@collect

                    this@DueReminderDetailsFragment.shareMessageToWhatsApp(
                        shareMessageViewState = shareMessageEventState,
                        authority = "${sehatSathiConfig.applicationId}.provider",
                        whatsAppNumber = phoneNumber,
                        errorCallback = { message ->
                            viewModel.showMessage(UiMessage(UiText.ResourceText(message)))
                        }
                    )
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is owned by this fragment, so it is removed when the fragment is destroyed.
        // While uiState reports loading, the back press is consumed and ignored instead of
        // navigating.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressed = {
                if (viewModel.uiState.value.isLoading.not())
                    NavigationHelper.findNavController(this@DueReminderDetailsFragment).navigateUp()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = navArgs.reminder
        viewModel.selectedItem.update {
            // Runs on every onCreate, including recreation, so selectedItem is always overwritten
            // from the navigation argument's JSON string.
            Gson().fromJson(item, DueReminderItemTypeToken().type)
        }
    }

    override fun onResume() {
        super.onResume()
        // One-shot: the flag is cleared right after showing, so later resumes do not show the
        // message again.
        if (viewModel.messageSent) {
            viewModel.showMessage(
                UiMessage(UiText.ResourceText(R.string.due_reminder_addition_success_text))
            )
            viewModel.messageSent = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored so that a pending success message survives fragment recreation.
        outState.putBoolean(REMIND_AGAIN, viewModel.messageSent)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // onViewStateRestored runs before onResume, so a restored true is shown there. With no
        // bundle (a fresh view), the flag resets to false. With a bundle that lacks the key, the
        // current value is kept.
        viewModel.messageSent =
            savedInstanceState?.getBoolean(REMIND_AGAIN, viewModel.messageSent) ?: false
    }

    companion object {
        private const val REMIND_AGAIN = "REMIND_AGAIN"
    }
}
