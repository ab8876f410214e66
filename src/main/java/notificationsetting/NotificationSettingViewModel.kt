/*
 * Builds the state of the notification-preferences screen for an agent. The constructor parses the
 * stored agent JSON once into an initial list of header rows and toggle rows, held in
 * _settingsState. viewState combines that list with the submitting flag and a live stream of the
 * agent record. updateSetting is the only shown writer of the list, and it applies the
 * master-toggle rules before publishing. Each row keeps its loaded value in previousCheck, so the
 * view state can tell whether anything has changed.
 */
package notificationsetting

import app.agentauth2.UpdateAgentDetailsUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.feature_profile.R
import com.alveza.mhcpanel.feature_profile.ui.notificationsetting.ui.NotificationSettingType
import app.events.ValueHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import notificationsetting2.ListItem
import notificationsetting2.NotificationSettingViewState
import notificationsetting2.ScreenEvent
import app.base.AppUtils
import remoteconfig.RemoteConfig
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import javax.inject.Inject
import com.google.gson.reflect.TypeToken

class NotificationSettingViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    remoteConfig: RemoteConfig,
    val updateAgentDetailsUseCase: UpdateAgentDetailsUseCase
) : ViewModel() {

    /**
     * Read by viewState: while true, every row is shown disabled and validateCta is forced to
     * false, whatever the rows hold.
     */
    val isSubmitting: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Assigned exactly once in init. Kotlin runs property initializers and init blocks in
     * declaration order, and viewState reads this field during construction, so init must stay
     * above viewState.
     */
    private val _settingsState: MutableStateFlow<List<ListItem>>

    init {
        // When notificationPreferences is null, every row below starts unchecked and every row
        // except the master starts disabled, because each field falls back to false.
        val agent = Gson().fromJson<Agent>(
            agentPreferences.authSecret,
            object : TypeToken<Agent>() {}.type
        )

        val flyyServiceFlag = remoteConfig.isFlagEnabled("FLYY_SERVICE_ENABLED")

        val settingsList = buildList {

            // The master row is built with isEnabled = true so it can always be switched back on.
            // Every later row copies allowNotifications into isEnabled, so rows loaded under a
            // master that is off start greyed out.
            addNotificationSetting(
                type = NotificationSettingType.ALLOW_NOTIFICATIONS,
                titleRes = R.string.notification_setting_all_title,
                descRes = R.string.notification_setting_all_desc,
                isEnabled = true,
                isOn = agent.notificationPreferences?.allowNotifications ?: false,
                previousCheck = agent.notificationPreferences?.allowNotifications ?: false
            )

            // Header rows only label the groups, and mapSettings passes them through untouched.
            appendItem(R.string.notification_setting_orders_header)

            addNotificationSetting(
                type = NotificationSettingType.NEW_ORDER,
                titleRes = R.string.notification_setting_new_orders_title,
                descRes = R.string.notification_setting_new_orders_desc,
                isEnabled = agent.notificationPreferences?.allowNotifications ?: false,
                isOn = agent.notificationPreferences?.newOrder ?: false,
                previousCheck = agent.notificationPreferences?.newOrder ?: false
            )

            addNotificationSetting(
                type = NotificationSettingType.CONFIRMED_ORDER,
                titleRes = R.string.notification_setting_confirmed_orders_title,
                descRes = R.string.notification_setting_confirmed_orders_desc,
                isEnabled = agent.notificationPreferences?.allowNotifications ?: false,
                isOn = agent.notificationPreferences?.confirmedOrder ?: false,
                previousCheck = agent.notificationPreferences?.confirmedOrder ?: false
            )

            addNotificationSetting(
                type = NotificationSettingType.DELIVERED_ORDER,
                titleRes = R.string.notification_setting_delivered_orders_title,
                descRes = R.string.notification_setting_delivered_orders_desc,
                isEnabled = agent.notificationPreferences?.allowNotifications ?: false,
                isOn = agent.notificationPreferences?.deliveredOrder ?: false,
                previousCheck = agent.notificationPreferences?.deliveredOrder ?: false
            )

            addNotificationSetting(
                type = NotificationSettingType.OTHER_ORDER_UPDATES,
                titleRes = R.string.notification_setting_other_order_updates_title,
                descRes = R.string.notification_setting_other_order_updates_desc,
                infoRes = R.string.notification_setting_other_order_updates_info,
                isEnabled = agent.notificationPreferences?.allowNotifications ?: false,
                isOn = agent.notificationPreferences?.otherOrderUpdates ?: false,
                previousCheck = agent.notificationPreferences?.otherOrderUpdates ?: false
            )

            appendItem(R.string.notification_setting_others_label)

            // Rewards setting is shown only when the Flyy service is enabled in Remote Config
            if (flyyServiceFlag) {
                addNotificationSetting(
                    type = NotificationSettingType.REWARDS,
                    titleRes = R.string.notification_setting_rewards_title,
                    descRes = R.string.notification_setting_rewards_desc,
                    isEnabled = agent.notificationPreferences?.allowNotifications ?: false,
                    isOn = agent.notificationPreferences?.rewards ?: false,
                    previousCheck = agent.notificationPreferences?.rewards ?: false
                )
            }

            addNotificationSetting(
                type = NotificationSettingType.PROMOS,
                titleRes = R.string.notification_setting_promos_title,
                descRes = R.string.notification_setting_promos_desc,
                isEnabled = agent.notificationPreferences?.allowNotifications ?: false,
                isOn = agent.notificationPreferences?.promos ?: false,
                previousCheck = agent.notificationPreferences?.promos ?: false
            )

            addNotificationSetting(
                type = NotificationSettingType.IMPORTANT,
                titleRes = R.string.notification_setting_important_title,
                descRes = R.string.notification_setting_important_desc,
                isEnabled = agent.notificationPreferences?.allowNotifications ?: false,
                isOn = agent.notificationPreferences?.important ?: false,
                previousCheck = agent.notificationPreferences?.important ?: false
            )

            appendItem(R.string.notification_setting_whatsapp_header)

            addNotificationSetting(
                type = NotificationSettingType.WHATSAPP,
                iconRes = R.drawable.ic_whatasapp_logo,
                titleRes = R.string.notification_setting_whatsapp_title,
                infoRes = R.string.notification_setting_whatsapp_info,
                isEnabled = agent.notificationPreferences?.allowNotifications ?: false,
                isOn = agent.notificationPreferences?.whatsapp ?: false,
                previousCheck = agent.notificationPreferences?.whatsapp ?: false
            )
        }

        // toList gives the first state value as a read-only list, separate from the builder's
        // mutable list.
        _settingsState = MutableStateFlow(settingsList.toList())
    }

    /**
     * combine emits nothing until all three sources have produced a value, so the screen shows
     * DEFAULT until a non-blank agent JSON arrives. Blank strings are skipped before parsing.
     * validateCta compares each row's isChecked with previousCheck: if PROMOS was loaded as true
     * and the user unchecks it, 'false != true' turns the CTA on, and re-checking it turns the CTA
     * off again. WhileSubscribed keeps the upstream running for five seconds after the last
     * collector leaves, and Long.MAX_VALUE keeps the last state instead of resetting to DEFAULT.
     */
    val viewState: StateFlow<NotificationSettingViewState> = combine(
        isSubmitting,
        agentPreferences.observeAuthState()
            .filter { !it.isBlank() }
            .map { Gson().fromJson<Agent>(it, object : TypeToken<Agent>() {}.type) },
        _settingsState
    ) { submitting, agent, settings ->
        NotificationSettingViewState(
            // toggles are disabled while a request is being submitted
            isLoading = submitting,
            isPharmaType = agent.isPharmacy || agent.isLab,
            settingItems = settings.mapSettings { it.copy(isEnabled = !submitting && it.isEnabled) },
            validateCta = if (submitting) false else settings.any { it is ListItem.Setting && it.isChecked != it.previousCheck }
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000, Long.MAX_VALUE), NotificationSettingViewState.DEFAULT)

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector takes
     * the event, and an event sent while nobody collects is lost.
     */
    val actionChannel = MutableSharedFlow<ScreenEvent>()

    val events = MutableLiveData<ValueHolder<SnackBarMessage>>()

    fun submitAction(action: ScreenEvent) {
        // Launching in viewModelScope lets callers send an action without suspending, and the
        // pending emit is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            actionChannel.emit(action)
        }
    }

    /**
     * Recomputes the whole list from the current state and publishes it in one step, so viewState
     * never sees a half-applied change.
     */
    fun updateSetting(
        type: NotificationSettingType,
        isChecked: Boolean
    ) {
        // Example: switching the master off with NEW_ORDER and PROMOS on yields every other row
        // unchecked and disabled. Switching the master on yields every row checked and enabled,
        // including rows that were off before.
        val updatedList = if (type == NotificationSettingType.ALLOW_NOTIFICATIONS) {
            // enable/disable all settings when master toggle changes
            _settingsState.value.mapSettings { item ->
                if (item.type == NotificationSettingType.ALLOW_NOTIFICATIONS) {
                    // Always keep allow-all toggle enabled so user can re-enable
                    item.copy(isEnabled = true, isChecked = isChecked)
                } else {
                    // When allow-all is ON -> enable and check others; when OFF -> disable and uncheck others
                    item.copy(isEnabled = isChecked, isChecked = isChecked)
                }
            }
        } else {
            // A single row changes only isChecked. Its isEnabled stays as it was, so it still
            // follows the last master change.
            _settingsState.value.mapSettings { item ->
                if (item.type == type) item.copy(isChecked = isChecked) else item
            }
        }

        // All non-ALLOW setting rows are disabled when allow-all is OFF.
        // If all of them are OFF -> allow-all must be OFF.
        val nonAllowSettings = updatedList.filterIsInstance<ListItem.Setting>()
            .filter { it.type != NotificationSettingType.ALLOW_NOTIFICATIONS }

        // The init builder always adds several non-master rows, so this check runs over a
        // non-empty list.
        val allOthersOff = nonAllowSettings.all { !it.isChecked }

        // Example: only PROMOS is on and the user turns it off, so allOthersOff is true. The
        // recursive call turns the master off and unchecks and disables the rest. That call
        // rebuilds from _settingsState.value instead of updatedList, which gives the same result
        // because the master branch unchecks every row anyway. The recursion stops after one
        // level, since the master type skips this branch.
        if (type != NotificationSettingType.ALLOW_NOTIFICATIONS && allOthersOff) {
            // All individual toggles are off, so allow-all must be off too
            updateSetting(NotificationSettingType.ALLOW_NOTIFICATIONS, false)
            return
        }

        // The lambda ignores the current value, so this acts as a plain assignment of updatedList.
        _settingsState.update { updatedList }
    }

    /**
     * Applies transform only to Setting rows and returns Header rows as they are, so row order and
     * headers are kept across every update.
     */
    private fun List<ListItem>.mapSettings(
        transform: (ListItem.Setting) -> ListItem.Setting
    ): List<ListItem> = map { item ->
        when (item) {
            is ListItem.Header -> item
            is ListItem.Setting -> transform(item)
        }
    }
}

/** The list builders' named form; AppUtils holds them as they were compiled. */
private fun MutableList<ListItem>.addNotificationSetting(
    type: NotificationSettingType,
    iconRes: Int? = null,
    titleRes: Int,
    descRes: Int? = null,
    infoRes: Int? = null,
    isEnabled: Boolean,
    isOn: Boolean,
    previousCheck: Boolean
) = AppUtils.addNotificationSetting(this, type, iconRes, titleRes, descRes, infoRes, isEnabled, isOn, previousCheck, 0)

/**
 * Forwards the header string resource to AppUtils.appendItem with the list being built, in the
 * order the rows should appear.
 */
private fun MutableList<ListItem>.appendItem(headerRes: Int) = AppUtils.appendItem(this, headerRes)
