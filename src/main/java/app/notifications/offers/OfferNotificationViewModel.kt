/*
 * Starts the offer-notification use case when the view model is created, then copies each list its
 * flow emits into two LiveData fields: the list itself and whether that list is empty.
 */
package app.notifications.offers

import javax.inject.Inject

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.notifications2.ObserveOfferNotificationsUseCase

import com.alveza.mhcpanel.domain.viewstate.NotificationAndOfferViewState

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OfferNotificationViewModel @Inject constructor(
    private val observeOfferNotifications: ObserveOfferNotificationsUseCase
) : ViewModel() {

    val offers = MutableLiveData<List<NotificationAndOfferViewState>>()
    @JvmField val noOffers = MutableLiveData<Boolean>()

    init {
        observeOfferNotifications.invoke(Unit)
        viewModelScope.launch {
            // collectLatest drops handling of an older emission when a newer one arrives, and
            // postValue hands updates to the main thread, where rapid posts may merge into the
            // latest.
            observeOfferNotifications.flow.collectLatest { list ->
                offers.postValue(list)
                noOffers.postValue(list.isEmpty())
            }
        }
    }
}
