/*
 * Holds the payment-mode form state and decides whether it can be submitted. On creation it
 * collects the profile use case on the IO dispatcher and posts each successful payment-mode list.
 * It also registers every toggle, handle and hint LiveData as a source of validationMediator, so
 * any change recomputes isFormValid. Validation lets disabled modes pass, requires each enabled
 * mode's input to pass its check, and requires at least one mode to be on. Many fields are public
 * @JvmField properties, so Java sees them as plain fields with no getters.
 */
package app.paymentmode

import javax.inject.Inject
import androidx.core.text.isDigitsOnly
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.bodytag.util.isValidEmailDefault
import app.bodytag.util.isValidPhoneNumberDefault
import app.bodytag.util.isValidUrlOrBlank
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import app.events.ValueHolder
import app.oms.OmsOrdersStore
import com.alveza.mhcpanel.data.models.entities.ProfilePaymentModes
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPaymentMode
import com.alveza.mhcpanel.feature_oms.R
import kotlinx.coroutines.launch
import profile.usecase.ObserveProfileUseCase

/**
 * Members of OmsOrdersStore are forwarded to orderViewModelDelegate through Kotlin class
 * delegation.
 */
class PaymentModeViewModel @Inject constructor(
    private val getPaymentModesUseCase: ObserveProfileUseCase,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val orderViewModelDelegate: OmsOrdersStore
) : ViewModel(), OmsOrdersStore by orderViewModelDelegate {
    val paymentModes: MutableLiveData<List<ProfilePaymentModes>> = MutableLiveData()
    val paymentModesLiveData: LiveData<List<ProfilePaymentModes>> = paymentModes
    @JvmField val isPaytmEnabled = MutableLiveData<Boolean>()
    @JvmField val isGPayEnabled = MutableLiveData<Boolean>()
    @JvmField val isPhonePeEnabled = MutableLiveData<Boolean>()
    /**
     * Cash starts enabled, so a fresh form already meets the at-least-one-mode rule in
     * isFormValid.
     */
    @JvmField val isCashEnabled = MutableLiveData<Boolean>(true)
    @JvmField val isOtherEnabled = MutableLiveData<Boolean>()
    @JvmField val phoneNumber = MutableLiveData<String>()
    @JvmField val gpayHandle = MutableLiveData<String>()
    @JvmField val phonepeHandle = MutableLiveData<String>()
    @JvmField val paytmHandle = MutableLiveData<String>()
    @JvmField val paytmHandleHint = MutableLiveData<String>()
    @JvmField internal val paytmHandleIds = listOf(
        R.string.setup_shop_payments_paytm_handle_1,
    )

    @JvmField var paytmErrorCount = 0

    @JvmField val gpayHandleHint = MutableLiveData<String>()
    @JvmField internal val gpayHandleIds = listOf(
        R.string.empty_string,
        R.string.setup_shop_payments_gpay_handle_4,
        R.string.setup_shop_payments_gpay_handle_1,
        R.string.setup_shop_payments_gpay_handle_2,
        R.string.setup_shop_payments_gpay_handle_3,
    )

    @JvmField var gpayErrorCount = 0

    @JvmField val phonepeHandleHint = MutableLiveData<String>()
    @JvmField internal val phonepeHandleIds = listOf(
        R.string.setup_shop_payments_phonepe_handle_1,
        R.string.setup_shop_payments_phonepe_handle_2,
        R.string.setup_shop_payments_phonepe_handle_3
    )

    @JvmField var phonepeErrorCount = 0

    /**
     * Holds the latest isFormValid result, but only while it has an active observer, because
     * MediatorLiveData listens to its sources only then.
     */
    val validationMediator: MediatorLiveData<Boolean> = MediatorLiveData()
    @JvmField internal val isLoading = MutableLiveData(false)
    val submitResult = MutableLiveData<ValueHolder<NavDirections>>()
    val paymentModesRequest: MutableList<RequestPaymentMode> = ArrayList()

    init {
        // Runs off the main thread, so results go out with postValue; any non-success result is
        // ignored and leaves the last posted list in place.
        viewModelScope.launch(appCoroutineDispatchers.ioDispatcher) {
            getPaymentModesUseCase(Unit).collect {
                when (it) {
                    is Result.Success -> {
                        val result = it.data
                        paymentModes.postValue(result)
                    }
                    else -> {
                    }
                }
            }
        }

        // Source callbacks run on the main thread, which is why assigning value directly is
        // allowed here.
        validationMediator.addSource(phoneNumber) { validationMediator.value = isFormValid() }
        validationMediator.addSource(gpayHandle) { validationMediator.value = isFormValid() }
        validationMediator.addSource(phonepeHandle) { validationMediator.value = isFormValid() }
        validationMediator.addSource(paytmHandle) { validationMediator.value = isFormValid() }

        validationMediator.addSource(isCashEnabled) { validationMediator.value = isFormValid() }
        validationMediator.addSource(isPaytmEnabled) { validationMediator.value = isFormValid() }
        validationMediator.addSource(isGPayEnabled) { validationMediator.value = isFormValid() }
        validationMediator.addSource(isPhonePeEnabled) { validationMediator.value = isFormValid() }
        validationMediator.addSource(isOtherEnabled) { validationMediator.value = isFormValid() }

        validationMediator.addSource(paytmHandleHint) { validationMediator.value = isFormValid() }
        validationMediator.addSource(gpayHandleHint) { validationMediator.value = isFormValid() }
        validationMediator.addSource(phonepeHandleHint) { validationMediator.value = isFormValid() }
    }

    /**
     * Each per-mode flag is true when that mode is off or its input checks out. For example, GPay
     * on with a handle that passes isValidHandle but a blank gpayHandleHint makes isGpayValid
     * false and the whole form invalid.
     */
    fun isFormValid(): Boolean {
        // Elvis binds tighter than &&, so a null toggle counts as off and the handle is not
        // checked; the Paytm check validates phoneNumber.
        val paytmValid =
            !(isPaytmEnabled.value ?: false && !isValidHandle(phoneNumber))
        val isGpayValid =
            !(isGPayEnabled.value ?: false && (!isValidHandle(gpayHandle) || gpayHandleHint.value.isNullOrBlank()))
        val isPhonePeValid =
            !(isPhonePeEnabled.value ?: false && !isValidHandle(phonepeHandle))
        // Other passes when it is off, or when paytmHandle is non-null and passes
        // isValidPhoneNumberDefault; a null handle fails.
        val isOtherValid = !(isOtherEnabled.value ?: false) || paytmHandle.value?.isValidPhoneNumberDefault() ?: false

        // Null toggles count as off; with every mode off the form is invalid even if all inputs
        // pass.
        val isAnyPaymentMethodActive =
            isPaytmEnabled.value ?: false || isGPayEnabled.value ?: false || isPhonePeEnabled.value ?: false || isOtherEnabled.value ?: false || isCashEnabled.value ?: false

        return paytmValid
                && isGpayValid
                && isPhonePeValid
                && isOtherValid
                && isAnyPaymentMethodActive
    }

    /**
     * Returns false for a null value instead of throwing.
     */
    private fun isAlphabeticHandle(handleData: LiveData<String>): Boolean {
        return handleData.value?.isValidEmailDefault() ?: false
    }

    /**
     * A value of exactly ten digits must still pass the email check. Any other value passes if it
     * matches the email check, or else it falls back to isValidUrlOrBlank, and a null value ends
     * in false.
     */
    private fun isValidHandle(handleData: LiveData<String>): Boolean {
        var isValidHandle = true
        if (handleData.value?.isDigitsOnly() == true && (handleData.value?.length == 10)) {
            isValidHandle = isAlphabeticHandle(handleData)
        } else {
            if (!isAlphabeticHandle(handleData)) {
                isValidHandle = handleData.value?.isValidUrlOrBlank() ?: false
            }
        }
        return isValidHandle
    }
}
