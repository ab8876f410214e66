/*
 * Keeps the registration form as LiveData whose names do not match their contents: registerAgent
 * reads mobileNumber as the agent's name, emailAddress as the pharmacy name, password as the
 * street address and confirmPassword as the location. All four feed combinedValidity, and
 * isFormValid requires each one. Loading state, the registration result and error snackbars are
 * posted here for the fragment to observe.
 */
package agentregistration

import javax.inject.Inject
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.agentauth.RegisterAgentUseCase
import app.welvivik.sellcard.FragmentDataObserver
import kotlinx.coroutines.Job
import app.dispatchers.AppCoroutineDispatchers
import app.events.ValueHolder
import app.listeners3.LiveDataObserver
import app.medicine.SwitchingObserver
import app.observers.ValidityObserver
import app.settings.SettingsStore
import app.signin.DorreLioDelegate
import app.snackbar.SnackBarMessage
import app.mappings.VerificationHelper
import buildinfo.BuildConfigData
import androidx.navigation.NavDirections

/**
 * Holds the registration form state as LiveData. Sign-in behaviour is delegated to the injected
 * DorreLioDelegate.
 */
class RegistrationViewModel @Inject constructor(
    dorreLioViewModelDelegate: DorreLioDelegate,
    val agentPreferences: SettingsStore,
    val registerUseCase: RegisterAgentUseCase,
    val dispatchers: AppCoroutineDispatchers,
    val sehatSathiBuildConfig: BuildConfigData
) : ViewModel(), DorreLioDelegate by dorreLioViewModelDelegate {

    @JvmField val mobileNumber = MutableLiveData<String>()
    @JvmField val emailAddress = MutableLiveData<String>()
    @JvmField val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()
    @JvmField val combinedValidity = MediatorLiveData<Boolean>()
    val registrationResult = MutableLiveData<Any?>()

    /**
     * Posted true before the registration request and false once the result is anything but
     * Loading.
     */
    @JvmField val isLoading = MutableLiveData<Boolean>()
    val navigateToNext = MutableLiveData<ValueHolder<Unit>>()
    @JvmField val navigateToMap = MutableLiveData<ValueHolder<NavDirections>>()
    val errorEvent = MutableLiveData<ValueHolder<SnackBarMessage>>()
    @JvmField val agentId = MutableLiveData<String>()
    /**
     * Fallback name parts that registerAgent joins with a space only when mobileNumber has no
     * value.
     */
    var firstName: String? = null
    var lastName: String? = null

    var coroutineJob: Job? = null

    /**
     * Each form field becomes a source with its own observer, which runs when that field changes
     * while combinedValidity is observed.
     */
    init {
        combinedValidity.addSource(mobileNumber, SwitchingObserver(this, REGISTRATION_ACTION))
        combinedValidity.addSource(password, FragmentDataObserver(this, 12))
        combinedValidity.addSource(
            confirmPassword,
            LiveDataObserver(this, REGISTRATION_ACTION)
        )
        combinedValidity.addSource(
            emailAddress,
            ValidityObserver(this, REGISTRATION_ACTION)
        )
    }

    /**
     * A null field fails its check, so an untouched form returns false; valid names with a blank
     * password still return false.
     */
    fun isFormValid() : Boolean {
        // the form's name fields: the pharmacy's (emailAddress) and the agent's own (mobileNumber)
        val isEmailValid = emailAddress.value?.let { VerificationHelper.isValidPharmacyName(it, false) }?:false
        val isMobileValid = mobileNumber.value?.let { VerificationHelper.isValidPersonName(it, false) }?:false
        // The address and location only need to be non-blank, and their format is not checked.
        val isPasswordValid = !password.value.isNullOrBlank()
        val isConfirmPasswordValid = !confirmPassword.value.isNullOrBlank()
        return isMobileValid && isEmailValid && isConfirmPasswordValid && isPasswordValid

    }

    companion object {
        private const val REGISTRATION_ACTION = 10
    }
}
