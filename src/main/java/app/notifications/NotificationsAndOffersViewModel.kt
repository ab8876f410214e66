/*
 * Holds state for the notifications and offers screen: a remote-config flag, LiveData channels for
 * refresh and deep-link events, and the DismissNotificationUseCase.
 */
package app.notifications

import javax.inject.Inject

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import remoteconfig.RemoteConfig
import app.events.ValueHolder
import app.events.collect
import app.notifications2.DeleteOlderNotificationsUseCase
import app.notifications2.DismissNotificationUseCase
import kotlinx.coroutines.launch

class NotificationsAndOffersViewModel @Inject constructor(
    remoteConfig: RemoteConfig,
    deleteOlderNotificationsUseCase: DeleteOlderNotificationsUseCase,
    val notificationMarkAsReadUseCase: DismissNotificationUseCase,
) : ViewModel() {

    /**
     * Read once at construction, so later config changes are not reflected here.
     */
    val flyyServiceEnabled = remoteConfig.getBoolean("FLYY_SERVICE_ENABLED")

    val refreshEvents: MutableLiveData<ValueHolder<Unit>> = MutableLiveData()
    val deepLinkEvents: MutableLiveData<ValueHolder<Uri>> = MutableLiveData()

    init {
        // Runs the older-notification cleanup once per ViewModel, in viewModelScope so it is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            deleteOlderNotificationsUseCase.invoke(Unit).collect()
        }
    }
}
