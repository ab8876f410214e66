/*
 * Loads the saved payment details draft and splits its PAN card fields into observable values for
 * the screen. A coroutine on the IO dispatcher collects the draft use case. Each successful result
 * replaces paymentDraft and posts the image, number and reject message, and all other results are
 * ignored. The mediator watches the image and number values. withCurrentPanInputs copies the
 * current image and number back into a draft and clears its reject reason.
 */
package pancard.ui

import javax.inject.Inject
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.auth.model.cancelIfActive
import app.callbacks.LiveDataObserver
import app.di6.ChangeObserver
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import app.events.ValueHolder
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import banking.usecase.ObserveBankDetailsUseCase
import banking.usecase.SavePaymentDetailsUseCase
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.entities.PaymentDetailsDraft
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.feature_wallet.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken
import uploads.UploadPanDetailsTaskUseCase

class PanCardDetailsViewModel @Inject constructor(
    agentPreferences: SettingsStore,
    private val loadPaymentDraftUseCase: ObserveBankDetailsUseCase,
    val updatePaymentDraftDataUseCase: SavePaymentDetailsUseCase,
    val uploadPanDetailsTaskUseCase: UploadPanDetailsTaskUseCase,
    private val dispatchers: AppCoroutineDispatchers
) : ViewModel() {

    /**
     * Holds the latest draft from the loader and stays a default-constructed draft until the first
     * successful result arrives.
     */
    var paymentDraft: PaymentDetailsDraft = PaymentDetailsDraft()
    val draftState = MutableLiveData<ValueHolder<NavDirections>>()
    @JvmField val isPanVerified = MutableLiveData<Boolean>()
    @JvmField val panImage = MutableLiveData<String?>()
    @JvmField val panNumber = MutableLiveData<String?>()
    @JvmField val draftMediator = MediatorLiveData<Boolean>()
    @JvmField val rejectReasonRes = MutableLiveData<Int?>()
    val uploadState: MutableLiveData<ValueHolder<SnackBarMessage>>
    /**
     * Job of the draft collection, launched in init and cancelled along with viewModelScope when
     * the view model is cleared.
     */
    private var loadJob: Job? = null

    init {
        val jsonObj =
            agentPreferences.authSecret
        val agent = Gson().fromJson<Agent>(jsonObj, object : TypeToken<Agent>() {}.type)

        loadJob.cancelIfActive()
        // Values are sent with postValue because this collection runs off the main thread, where
        // setValue would throw.
        loadJob = viewModelScope.launch(dispatchers.ioDispatcher) {
            loadPaymentDraftUseCase(Unit).collect { state ->
                if (state is Result.Success) {
                    paymentDraft = state.data
                    isPanVerified.postValue(!paymentDraft.panVerified)

                    // A verified PAN shows panImageUrl, otherwise panCardPic is shown.
                    if (paymentDraft.panVerified) {
                        panImage.postValue(paymentDraft.panImageUrl)
                    } else {
                        panImage.postValue(paymentDraft.panCardPic)
                    }
                    panNumber.postValue(paymentDraft.panCardNumber)

                    // Maps the reject reason code to its message
                    rejectReasonRes.postValue(
                        when (paymentDraft.panRejectReason) {
                            // A null code or any code other than 1 to 3 posts null and clears the
                            // message. For example, 2 posts the not-a-PAN-photo string.
                            1 -> R.string.upload_pan_card_pan_name_mismatch
                            2 -> R.string.upload_pan_card_not_a_pan_photo
                            3 -> R.string.upload_pan_card_pan_photo_blurred
                            else -> null
                        }
                    )

                }
            }
        }
        // With both sources registered, a change to either the image or the number notifies the
        // mediator.
        draftMediator.addSource(panImage, LiveDataObserver(this, 12))
        draftMediator.addSource(panNumber, ChangeObserver(this, 11))
        // uploadState is a val, so it must be assigned here in init before construction finishes.
        uploadState = MutableLiveData()
    }

    /**
     * Changes this draft in place and returns the same instance. The image and number are null if
     * nothing has been posted to them yet.
     */
    fun PaymentDetailsDraft.withCurrentPanInputs(): PaymentDetailsDraft {
        this.panCardPic = panImage.value
        this.panCardNumber = panNumber.value
        panRejectReason = null
        return this
    }
}
