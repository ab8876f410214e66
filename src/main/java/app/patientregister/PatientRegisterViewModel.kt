/*
 * Holds the patient registration form as LiveData fields and derives formValid from them through a
 * MediatorLiveData. Each field edit feeds the mediator, which recomputes validity through
 * isFormValid. While a registration runs, RegisterPatientCoroutine writes loading, dialogEvents
 * and registrationResult, and those are the outputs the screen reads.
 */
package app.patientregister

import javax.inject.Inject
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import welvivik.customerdetail.LiveDataObserver as FormFieldObserver
import welvivik.customerdetail.LiveDataObserver as n_2
import welvivik.customerdetail.ViewModelObserver
import app.welvivik.sellcard.FragmentDataObserver
import app.callbacks.LiveDataObserver
import app.medicine.SwitchingObserver
import app.customerauth.RegisterPatientUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.di6.ChangeObserver
import app.events.ValueHolder
import app.settings.SettingsStore
import app.snackbar.SnackBarMessage
import app.util4.AppUtils
import app.bodytag.util.BodyTagUtils
import com.alveza.mhcpanel.data.models.response.sessionUser.SessionUser
import com.alveza.mhcpanel.feature_user_session.R

class PatientRegisterViewModel @Inject constructor(
    val agentPreferences: SettingsStore,
    val dispatchers: AppCoroutineDispatchers,
    val registerPatientUseCase: RegisterPatientUseCase
) : ViewModel() {
    val sessionRequestResult: MutableLiveData<ValueHolder<NavDirections>> = MutableLiveData()
    @JvmField val dialogEvents: MutableLiveData<ValueHolder<SnackBarMessage>> = MutableLiveData()
    @JvmField val loading: MutableLiveData<Boolean> = MutableLiveData()
    val registrationResult: MutableLiveData<ValueHolder<Pair<Boolean, SessionUser>>> = MutableLiveData()
    @JvmField
    val formValid: MediatorLiveData<Boolean> = MediatorLiveData()
    val sessionUsers: MutableLiveData<List<SessionUser>?> = MutableLiveData()
    val selectedPatient: MutableLiveData<String?> = MutableLiveData()
    @JvmField val middleName: MutableLiveData<String?> = MutableLiveData("")
    @JvmField val mobileNumber: MutableLiveData<String> = MutableLiveData("")
    val email: MutableLiveData<String> = MutableLiveData("")
    val fullName: MutableLiveData<String> = MutableLiveData("")
    @JvmField val nationalId: MutableLiveData<String> = MutableLiveData("")
    @JvmField val usePhoneNumber: MutableLiveData<Boolean?> = MutableLiveData(false)
    @JvmField val phoneNumber: MutableLiveData<String?> = MutableLiveData("")
    val relationship: MutableLiveData<String?> = MutableLiveData("")
    @JvmField val address: MutableLiveData<String?> = MutableLiveData("")
    /**
     * Starts with the add-patient title string resource.
     */
    @JvmField val titleResId: MutableLiveData<Int?> = MutableLiveData(R.string.register_patient_title_add_patient_text)
    val relationOptions: MutableLiveData<List<String?>?> = MutableLiveData(ArrayList())
    /**
     * Starts at -1, which isFormValid treats as no relation chosen, so the form stays invalid
     * until an index is set.
     */
    var selectedRelationIndex: MutableLiveData<Int?> = MutableLiveData(-1)
    val languageOptions: MutableList<String?> = ArrayList()
    val genderOptions: MutableList<String?> = ArrayList()
    val countryOptions: MutableList<String?> = ArrayList()
    val isAgreed: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Each listed field re-runs the formValid mediator's observer when it changes. isAgreed is
     * not a source, so editing only that does not trigger a recompute.
     */
    init {
        formValid.addSource(mobileNumber, ViewModelObserver(this, 7))
        formValid.addSource(this.fullName, FormFieldObserver(this, 13))
        formValid.addSource(selectedRelationIndex, LiveDataObserver(this, 11))
        formValid.addSource(usePhoneNumber, ChangeObserver(this, 10))
        formValid.addSource(phoneNumber, n_2(this, 13))
        formValid.addSource(nationalId, SwitchingObserver(this, 8))
        formValid.addSource(address, FragmentDataObserver(this, 10))
        // The email source writes the result of isFormValid straight into formValid on every
        // change.
        formValid.addSource(email) { formValid.value = isFormValid() }
    }

    /**
     * Combines six checks with AND, so any one failing makes the result false. A null value fails
     * every check except the relation index.
     */
    fun isFormValid(): Boolean {
        // mobileNumber must pass BodyTagUtils.isValidName with false as its second argument, and a
        // null value counts as invalid.
        val mobileValid = mobileNumber.value?.let { BodyTagUtils.isValidName(it, false) } ?: false
        // email is checked with BodyTagUtils.isValidPhoneNumberDefault(it, false, 1), and a null
        // value counts as invalid.
        val emailValid = email.value?.let { BodyTagUtils.isValidPhoneNumberDefault(it,false, 1) } ?: false
        val nameValid = fullName.value?.let { !it.isBlank() } ?: false
        // A null index passes, and only the exact value -1 fails. For example, 0 passes.
        val relationValid = selectedRelationIndex.value?.let { it != -1 } ?: true
        val addressValid = address.value?.let { !it.isBlank() } ?: false
        // Only the contact field chosen by usePhoneNumber has to hold a non-zero number.
        val contactValid = if (usePhoneNumber.value == true) {
            isNonZeroNumber(phoneNumber.value)
        } else {
            isNonZeroNumber(nationalId.value)
        }
        return mobileValid && emailValid && nameValid && relationValid && contactValid && addressValid
    }

    /**
     * Accepts a string only if it parses as a Long other than zero. "0012" passes as 12, while
     * "000", "", "12a" and numbers too large for a Long all fail.
     */
    fun isNonZeroNumber(str: String?): Boolean {
        return str != null && str.toLongOrNull() != null && str.toLong() != 0L
    }

    /**
     * Posts the message through AppUtils.postEvent onto dialogEvents, which is also where
     * registration errors arrive.
     */
    fun showDialog(event: SnackBarMessage) {
        AppUtils.postEvent<SnackBarMessage>(dialogEvents, event)
    }
}
