/*
 * Handles screen events from the given flow while the fragment's view lifecycle is at least the
 * given state. A switch change is passed to the view model. Dismissal reads every switch, sends
 * the result as an agent update and tracks its status. On success, Exit(true) goes through the
 * view model's submitAction, while an Exit event navigates back with its success flag.
 */
package notificationsetting

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.events.InvokeError
import app.events.InvokeStarted
import app.events.InvokeSuccess
import app.events.watchStatus
import app.snackbar.SnackBarMessage
import app.events.ValueHolder
import app.ui3.navigateBackWithResult
import com.alveza.mhcpanel.data.models.request.RequestAgentUpdate
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.feature_profile.R
import com.alveza.mhcpanel.feature_profile.ui.notificationsetting.NotificationSettingFragment
import com.alveza.mhcpanel.feature_profile.ui.notificationsetting.ui.NotificationSettingType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import notificationsetting2.ScreenEvent

internal class UiEventObserver(
    private val fragment: NotificationSettingFragment,
    private val state: Lifecycle.State,
    private val flow: Flow<ScreenEvent>,
    private val settingsFragment: NotificationSettingFragment
) {

    suspend fun observe() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect {
                when (it) {
                    // OnLoad only navigates up and does nothing else.
                    ScreenEvent.OnLoad -> settingsFragment.findNavController().navigateUp()
                    is ScreenEvent.CheckChanged -> {
                        settingsFragment.viewModel.updateSetting(it.setting.type, it.isChecked)
                    }

                    ScreenEvent.OnDismiss -> {
                        // Sends the current switch states as the agent's notification preferences
                        val viewModel = settingsFragment.viewModel
                        // The arguments are positional, so their order must match the parameter
                        // order of NotificationPreferences. Each one reads viewState.value at the
                        // moment of dismissal.
                        val preferences = Agent.NotificationPreferences(
                            viewModel.viewState.value.isSettingChecked(NotificationSettingType.ALLOW_NOTIFICATIONS),
                            viewModel.viewState.value.isSettingChecked(NotificationSettingType.NEW_ORDER),
                            viewModel.viewState.value.isSettingChecked(NotificationSettingType.CONFIRMED_ORDER),
                            viewModel.viewState.value.isSettingChecked(NotificationSettingType.DELIVERED_ORDER),
                            viewModel.viewState.value.isSettingChecked(NotificationSettingType.OTHER_ORDER_UPDATES),
                            viewModel.viewState.value.isSettingChecked(NotificationSettingType.REWARDS),
                            viewModel.viewState.value.isSettingChecked(NotificationSettingType.PROMOS),
                            viewModel.viewState.value.isSettingChecked(NotificationSettingType.IMPORTANT),
                            viewModel.viewState.value.isSettingChecked(NotificationSettingType.WHATSAPP)
                        )
                        // Launching in viewModelScope rather than in the lifecycle-bound collector
                        // lets the request continue if repeatOnLifecycle cancels collection when
                        // the view stops.
                        viewModel.viewModelScope.launch {
                            viewModel.updateAgentDetailsUseCase(RequestAgentUpdate(notificationPreferences = preferences))
                                .watchStatus {
                                    // isSubmitting is true only while the status is InvokeStarted,
                                    // so any later status, success or error, sets it back to
                                    // false.
                                    viewModel.isSubmitting.update { this@watchStatus is InvokeStarted }
                                    if (this is InvokeSuccess) {
                                        // Success does not navigate here. It submits Exit(true)
                                        // through the view model, and the Exit branch below does
                                        // the navigation.
                                        viewModel.submitAction(ScreenEvent.Exit(true))
                                    }
                                    if (this is InvokeError) {
                                        // On error a server-error snackbar message is posted,
                                        // wrapped in ValueHolder, and no Exit is submitted, so the
                                        // screen stays open.
                                        viewModel.events.postValue(ValueHolder(
                                            SnackBarMessage(msgResId = R.string.general_server_error_occur)
                                        ))
                                    }
                                }
                        }
                    }
                    is ScreenEvent.Exit -> {
                        // The result bundle carries isSuccess under the key
                        // STORE_DETAILS_UPDATE_SUCCESS for the destination being returned to.
                        settingsFragment.navigateBackWithResult(
                            bundleOf("STORE_DETAILS_UPDATE_SUCCESS" to it.isSuccess)
                        )
                    }
                }
            }
        }
    }
}
