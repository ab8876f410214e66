package app.profile

import javax.inject.Inject
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.di6.ChangeObserver
import app.dispatchers.AppCoroutineDispatchers
import app.events.ValueHolder
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.entities.OmsProfile
import com.alveza.mhcpanel.data.models.entities.ProfilePaymentModes
import com.alveza.mhcpanel.feature_profile.R
import kotlinx.coroutines.launch
import profile.usecase.ObserveOmsProfileUseCase
import profile.usecase.UpdateShopProfileUseCase

/**
 * The store payments screen (SetupStorePaymentsFragment, fragment_setup_store_payments): one
 * switch and one handle per mode (paytm, gpay, phonepe, upi; bank is cash), the handle suffix
 * chosen for paytm, gpay and phonepe, and the save state. ObserveProfileData fills it from the
 * shop profile, SavePayments saves it.
 */
class ScheduleSettingsViewModel @Inject constructor(
    val observeOmsProfileUseCase: ObserveOmsProfileUseCase,
    val updateShopProfileUseCase: UpdateShopProfileUseCase,
    val dispatchers: AppCoroutineDispatchers,
    val settingsStore: SettingsStore,
    val analyticsTracker: AnalyticsTracker,
    val buildConfigData: BuildConfigData
) : ViewModel() {

    @JvmField val paytmChecked = MutableLiveData<Boolean>()
    @JvmField val paytmHandle = MutableLiveData<String>()
    @JvmField val gpayChecked = MutableLiveData<Boolean>()
    @JvmField val gpayHandle = MutableLiveData<String>()
    @JvmField val phonepeChecked = MutableLiveData<Boolean>()
    @JvmField val phonepeHandle = MutableLiveData<String>()
    @JvmField val upiChecked = MutableLiveData<Boolean>()
    @JvmField val upiHandle = MutableLiveData<String>()
    /** Cash. */
    @JvmField val bankChecked = MutableLiveData<Boolean>()

    /** Paytm's handle suffixes, as string resources, and the chosen one. */
    @JvmField val accountTypes = listOf(R.string.setup_shop_payments_paytm_handle_1)
    @JvmField var accountTypeIndex = 0
    @JvmField val selectedAccountType = MutableLiveData<String>()

    /** Google Pay's handle suffixes and the chosen one. */
    @JvmField val bankTypes = listOf(
        R.string.setup_shop_payments_gpay_handle_1,
        R.string.setup_shop_payments_gpay_handle_2,
        R.string.setup_shop_payments_gpay_handle_3,
        R.string.setup_shop_payments_gpay_handle_4
    )
    @JvmField var bankIndex = 0
    @JvmField val selectedBank = MutableLiveData<String>()

    /** PhonePe's handle suffixes and the chosen one. */
    @JvmField val cardTypes = listOf(
        R.string.setup_shop_payments_phonepe_handle_1,
        R.string.setup_shop_payments_phonepe_handle_2,
        R.string.setup_shop_payments_phonepe_handle_3
    )
    @JvmField var cardTypeIndex = 0
    @JvmField val selectedCardType = MutableLiveData<String>()

    /** The payment modes of the profile being saved. */
    @JvmField val paymentModes: MutableList<ProfilePaymentModes> = ArrayList()

    /** Whether the form can be saved: recomputed by ChangeObserver(this, 8) on every field. */
    @JvmField val progress = MediatorLiveData<Boolean>()
    /** A save is running. */
    @JvmField val enableSave = MutableLiveData(false)
    /** The save succeeded: the success animation shows. */
    @JvmField val showProgress = MutableLiveData(false)

    val snackBarMessage = MutableLiveData<ValueHolder<SnackBarMessage>>()
    val successEvent = MutableLiveData<ValueHolder<Boolean>>()
    /** The shop profile, as loaded. */
    val errorEvent = MutableLiveData<OmsProfile>()

    init {
        listOf(
            paytmChecked, paytmHandle, gpayChecked, gpayHandle, phonepeChecked, phonepeHandle,
            upiChecked, upiHandle, bankChecked, selectedAccountType, selectedBank, selectedCardType
        ).forEach { progress.addSource(it, ChangeObserver(this, 8)) }
        viewModelScope.launch(dispatchers.io) { ObserveProfileData.observe(this@ScheduleSettingsViewModel) }
    }

    /** Each switched-on mode has a handle, and at least one mode is on. */
    fun isFormValid(): Boolean {
        val modes = listOf(
            paytmChecked to paytmHandle, gpayChecked to gpayHandle,
            phonepeChecked to phonepeHandle, upiChecked to upiHandle
        )
        val handlesValid = modes.all { (on, handle) -> on.value != true || !handle.value.isNullOrBlank() }
        val anyOn = modes.any { it.first.value == true } || bankChecked.value == true
        return handlesValid && anyOn
    }
}
