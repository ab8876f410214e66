/*
 * Holds the delivery-options form state for one store profile. On creation it collects the
 * observed shop profile on the IO dispatcher, mirroring its home-delivery flag and minimum amount
 * into editable LiveData. The mediator recomputes hasChanges whenever either editable value
 * changes. onSaveClick builds a reduced OmsProfile and launches updateProfile, which drives
 * loading, saveResult and dialog.
 */
package store.deliveryoptions

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import buildinfo.BuildConfigData
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import app.events.ValueHolder
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import com.alveza.mhcpanel.data.models.entities.OmsProfile
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import profile.usecase.ObserveOmsProfileUseCase
import profile.usecase.UpdateShopProfileUseCase

class SetupStoreDeliveryOptionsViewModel @Inject constructor(
    val agentPreferences: SettingsStore,
    private val observeShopProfileUseCase: ObserveOmsProfileUseCase,
    val updateShopProfileUseCase: UpdateShopProfileUseCase,
    val dispatchers: AppCoroutineDispatchers,
    val sehatSathiAnalytics: AnalyticsTracker,
    private val sehatSathiBuildConfig: BuildConfigData
) : ViewModel(){

    val mutableLoading = MutableLiveData<Boolean>(false)
    @JvmField val loading: LiveData<Boolean> = mutableLoading

    val mutableDialog = MutableLiveData<ValueHolder<SnackBarMessage>>()
    val dialog: LiveData<ValueHolder<SnackBarMessage>> = mutableDialog

    /**
     * Nullable and wrapped in ValueHolder so each save outcome is delivered as a one-shot event.
     */
    val mutableSaveResult = MutableLiveData<ValueHolder<Boolean>?>()
    val saveResult: LiveData<ValueHolder<Boolean>?> = mutableSaveResult

    /**
     * Kept as text; an empty string means no minimum amount is set.
     */
    val mutableMinOrderAmount = MutableLiveData<String>()
    @JvmField val mutableHomeDelivery = MutableLiveData<Boolean>()

    private val mutableProfile = MutableLiveData<OmsProfile>()

    /**
     * True while hasChanges reports a difference from the saved profile.
     */
    @JvmField val mediator: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * Starts false; other code in the package sets it true after a success and false after a
     * failed save.
     */
    val mutableSaveEnabled = MutableLiveData(false)
    @JvmField val saveEnabled: LiveData<Boolean> = mutableSaveEnabled


    init{
        // postValue is used throughout the collector because it runs off the main thread.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            observeShopProfileUseCase.invoke(Unit)

            observeShopProfileUseCase.flow.collectLatest { shopProfile ->
                mutableProfile.postValue(shopProfile)
                // A null or zero saved amount shows as "", so 0 and "" compare as equal in
                // hasChanges; 250 shows as "250".
                mutableMinOrderAmount.postValue(
                    shopProfile?.minOrderAmountHomeDelivery.takeIf { it != null && it != 0 }?.toString()
                        ?: ""
                )
                mutableHomeDelivery.postValue(shopProfile?.isProvidingHomeDelivery ?: false)
            }
        }

        // Either edit recomputes the flag; a change to mutableProfile alone does not trigger this.
        mediator.addSource(mutableHomeDelivery) {
            mediator.value = hasChanges()
        }
        mediator.addSource(mutableMinOrderAmount) {
            mediator.value = hasChanges()
        }
    }

    // Compares the edited values with the saved profile; the amount only counts while home delivery stays on
    fun hasChanges():Boolean{
        val savedMinOrderAmount = mutableProfile.value?.minOrderAmountHomeDelivery.takeIf { it != null && it != 0 }?.toString()
            ?: ""
        val savedHomeDelivery = mutableProfile.value?.isProvidingHomeDelivery
        return when{
            // Both on: only the amount text decides, so a saved 250 with "250" typed gives false
            // and "300" gives true.
            mutableHomeDelivery.value == true && savedHomeDelivery == true ->
                mutableMinOrderAmount.value != savedMinOrderAmount
            // The else branch also covers an unloaded profile or unset toggle, where null counts
            // as a change.
            mutableHomeDelivery.value == false && savedHomeDelivery == false -> false
            else -> true
        }
    }

    /**
     * Blank or null becomes 0; any non-integer text throws NumberFormatException for the caller to
     * handle.
     */
    fun parseMinOrderAmount(s:String?) :Int
        =  if(s.isNullOrBlank()) 0 else s.toInt()

    /**
     * Saves whether the store delivers home and, while it does, the minimum order amount typed in
     * (defaultAmount while it does not); the remark is not sent.
     */
    fun onSaveClick(homeDelivery: Boolean, defaultAmount: Int, remark: String) {
        val minOrderAmount =
            if (homeDelivery) {
                try {
                    parseMinOrderAmount(mutableMinOrderAmount.value)
                } catch (e: NumberFormatException) {
                    // Unparsable text abandons the save silently: no request, no loading and no
                    // analytics event.
                    return
                }
            } else defaultAmount
        // Only these three fields are set on the new profile; appGUID comes from the stored user
        // email.
        val profile = OmsProfile(
            isProvidingHomeDelivery = homeDelivery,
            minOrderAmountHomeDelivery = minOrderAmount,
            appGUID = agentPreferences.userEmail
        )
        // The update runs in the background and the analytics event is sent at once, before the
        // outcome is known.
        viewModelScope.launch(dispatchers.ioDispatcher) { updateProfile(profile) }
        sehatSathiAnalytics.trackHomeDeliverySelected(minOrderAmount, homeDelivery)
    }

    /**
     * Saves profile while loading shows; a saved profile is reported through saveResult, a failed
     * save through dialog.
     */
    suspend fun updateProfile(profile: OmsProfile) {
        // Unlike the extension save functions, this always clears loading afterwards.
        mutableLoading.postValue(true)
        val result = updateShopProfileUseCase(profile)
        mutableLoading.postValue(false)
        when (result) {
            is Result.Success -> mutableSaveResult.postValue(ValueHolder(true))
            is Result.Error -> mutableDialog.postValue(
                ValueHolder(SnackBarMessage(msgResId = com.alveza.mhcpanel.feature_profile.R.string.general_server_error_occur))
            )
            else -> {}
        }
    }

}
