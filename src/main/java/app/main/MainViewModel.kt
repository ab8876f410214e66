/*
 * Backs the main screen. DorreLioDelegate calls are forwarded to the injected delegate, and
 * creating the ViewModel starts four independent coroutines in viewModelScope, all of which end
 * when it is cleared. These coroutines keep the ongoing-order notification in step with the
 * observed order count, check for an app update, refetch remote config when the last fetch is more
 * than 12 hours old, and refresh notifications whenever the selected locale changes.
 * appUpdateState turns the update manager's two flows into a stream of update info for the UI.
 */
package app.main

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.signin.DorreLioDelegate
import remoteconfig.RemoteConfig
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import app.events.ValueHolder
import app.di.providers.NotificationHandler
import app.messages.ObserveFenroLixUseCase
import app.orders2.OmsActiveOrderNotificationWork
import app.settings.SettingsStore
import app.notifications2.IncrementStatCounterUseCase
import app.notifications2.RefreshNotificationsUseCase
import buildinfo.BuildConfigData
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.alveza.mhcpanel.base_android.utils.helpers.InAppUpdateManager
import firebase.work.FirebaseFetchAction
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Every DorreLioDelegate member is forwarded to dorreLioViewModelDelegate, since none is
 * overridden here.
 */
class MainViewModel @Inject constructor(
    private val dorreLioViewModelDelegate: DorreLioDelegate,
    private val agentPreferences: SettingsStore,
    val parseNotification: NotificationHandler,
    private val observeOngoingOmsOrder: ObserveFenroLixUseCase,
    private val showOnGoingOrderNotificationUseCase: OmsActiveOrderNotificationWork,
    private val fetchRemoteConfigUseCase: FirebaseFetchAction,
    val incrementStatCounterTaskUseCase: IncrementStatCounterUseCase,
    private val dispatchers: AppCoroutineDispatchers,
    private val updateNotificationsUsecCase: RefreshNotificationsUseCase,
    private val inAppUpdateManager: InAppUpdateManager,
    private val remoteConfig: RemoteConfig,
    private val sehatSathiBuildConfig: BuildConfigData,
): ViewModel(), DorreLioDelegate by dorreLioViewModelDelegate {

    // emits the update info only while an update has been requested
    val appUpdateState: Flow<AppUpdateInfo> = inAppUpdateManager.updates
        .combine(inAppUpdateManager.appUpdateInfo) { updates, appUpdateInfo ->
            if (updates == InAppUpdateManager.AppUpdates.UPDATE_REQUESTED)
                // combine emits only after both flows have produced a value, then again on each
                // new value from either. Null results are dropped below, so nothing is emitted
                // while no update is requested.
                return@combine appUpdateInfo
            else
                null
        }
        .filterNotNull()

    private val mutableMessage = MutableLiveData<ValueHolder<String>>()
    val message : LiveData<ValueHolder<String>> = mutableMessage

    init {
        viewModelScope.launch {
            // collectLatest cancels handling of an older count when a newer one arrives. A count of
            // 0, or no count, cancels the notification; the work allows it only for a count above 0.
            observeOngoingOmsOrder.invoke(Unit).collectLatest {
                // Any Result other than Success, such as a failure, is treated as a count of 0.
                itemValue ->
                val count = (itemValue as? Result.Success)?.data ?: 0
                showOnGoingOrderNotificationUseCase(OmsActiveOrderNotificationWork.Params(count, true, true, true, parseNotification::showOrdersNotification))
            }
        }
        viewModelScope.launch {
            inAppUpdateManager.checkForUpdates()
        }
        viewModelScope.launch(dispatchers.ioDispatcher) {
            val lastTime = remoteConfig.getConfigFetchedTimeStamp()
            // For example, a fetch 13 hours ago gives about 46.8 million ms, which is above the
            // 43.2 million ms limit, so a new fetch runs; a fetch 11 hours ago triggers none.
            if (System.currentTimeMillis() - lastTime > TimeUnit.HOURS.toMillis(12)) {
                // Fetch errors are printed and swallowed, so a failed fetch does not end this
                // coroutine with an exception.
                kotlin.runCatching { fetchRemoteConfigUseCase.invoke(Unit) }.recoverCatching { exception ->
                    exception.printStackTrace()
                }
            }
        }
        viewModelScope.launch {
            // collectLatest cancels a refresh that is still running when a newer locale arrives,
            // so only the latest locale's refresh completes.
            agentPreferences.observeSelectedLocale().collectLatest {
                updateNotificationsUsecCase(Unit)
            }
        }
    }

}
