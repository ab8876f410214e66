/*
 * Drives the agent registration screen by binding a local registration view model and a login view
 * model taken from the grandparent fragment. It can prefill the name and phone fields from a JSON
 * profile passed in the navigation arguments. On submit it sends the mobile number and OTP held by
 * the login model to registerAgent on a background coroutine. Outcomes come back through LiveData:
 * a registration result moves to the dashboard through the login model, a next event goes back,
 * and a map event opens the place picker, whose choice returns through onResult.
 */
package com.alveza.mhcpanel.ui.loginregistration.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import agentregistration.RegistrationFragmentArgs
import agentregistration.RegistrationViewModel
import agentregistration.registerAgent
import com.google.android.libraries.places.api.model.Place
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.R
import com.alveza.mhcpanel.common_ui.base.SehatSathiFragment
import app.auth.model.NavigationHelper
import app.auth.model.cancelIfActive
import app.navigation.navigateSafe
import app.binding.AgentRegistrationBinding
import app.ui3.getGrandparentFragment
import app.ui3.hideKeyboard
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.listeners2.BundleResultListener
import app.login.agent.AgentLoginViewModel
import app.injection5.LiveEventObserver
import app.bodytag.util.BodyTagUtils.sanitizePhoneNumber
import provider.ProfileData as ProfilePrefill
import app.snackbar.observeSnackbarMessages
import viewmodel.ViewModelFactory

class RegistrationFragment : SehatSathiFragment<ViewDataBinding>(), BundleResultListener {

    companion object {
        const val INITIAL_STATE = 0
    }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val registrationViewModel: RegistrationViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the grandparent fragment rather than to this one, so it is the same instance that
     * other fragments asking that grandparent for it receive.
     */
    val driverViewModel: AgentLoginViewModel by viewModels({ getGrandparentFragment() },
        factoryProducer = { viewModelFactory })
    private val navArgs by navArgs<RegistrationFragmentArgs>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<AgentRegistrationBinding>(
            inflater,
            R.layout.fragment_agent_registration, container, false
        ).apply {
            // Lets the layout's LiveData bindings refresh only while this fragment's view is
            // alive.
            this.lifecycleOwner = viewLifecycleOwner
            setRegistrationModel(registrationViewModel)
            setOtpModel(driverViewModel)
        }
    }

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        val binding = viewDataBinding as AgentRegistrationBinding
        sehatSathiAnalytics.trackAgentRegistrationStarted()
        observeSnackbarMessages(this, registrationViewModel.errorEvent, binding.snackBar)
        // Runs only when a profile payload was passed. Gson parses it into ProfilePrefill, and
        // nothing is prefilled if sanitizePhoneNumber returns null for its phone number.
        navArgs.trueProfileData?.let { profilePrefillPayload ->
            val bodyProfilePrefill = Gson().fromJson<ProfilePrefill>(
                profilePrefillPayload, object : TypeToken<ProfilePrefill>() {}.type
            )
            val mobileNumber = sanitizePhoneNumber(bodyProfilePrefill.phoneNumber)
            mobileNumber?.let {
                driverViewModel.apply {
                    this.mobileNumber.value = mobileNumber
                    // Clears any earlier code, so the prefilled number starts with an empty OTP
                    // field.
                    this.otp.value = ""
                }
                registrationViewModel.apply {
                    this.mobileNumber.value = bodyProfilePrefill.mobileNumber
                    this.firstName = bodyProfilePrefill.firstName
                    this.lastName = bodyProfilePrefill.lastName
                }
            }
        }
        // A missing mapToken becomes an empty agent id rather than null.
        registrationViewModel.agentId.value = navArgs.mapToken ?: ""
        binding.toolbar.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.continueButton.setOnClickListener {
            submitRegistration()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        registrationViewModel.registrationResult.observe(viewLifecycleOwner,
            Observer {
                this.hideKeyboard()
                // registered and signed in: on to the agent's dashboard
                driverViewModel.navigateToDashboard()
            })
        registrationViewModel.navigateToNext.observe(viewLifecycleOwner,
            LiveEventObserver {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            })
        registrationViewModel.navigateToMap.observe(viewLifecycleOwner,
            LiveEventObserver { directions ->
                // The map screen hands the picked place back through onResult.
                NavigationHelper.findNavController(this).navigateSafe(directions)
            })
    }

    /**
     * Stops silently, leaving every field unchanged, if the bundle has no place under
     * MAP_RESULT_KEY or the place lacks an address or coordinates. Otherwise the coordinates are
     * stored as "lat,lng"; for example, latitude 28.61 and longitude 77.2 give "28.61,77.2".
     */
    override fun onResult(result: Bundle) {
        val place = result.getParcelable<Place>("MAP_RESULT_KEY") ?: return
        val shopName = place.formattedAddress ?: return
        val shopLocation = place.location ?: return
        registrationViewModel.password.value = shopName
        registrationViewModel.confirmPassword.value =
            "${shopLocation.latitude},${shopLocation.longitude}"
        sehatSathiAnalytics.trackStoreLocationUpdated()
    }

    fun submitRegistration(){
        registrationViewModel.agentPreferences.isMarketingOptIn =
            (binding as AgentRegistrationBinding?)?.optInSwitch?.isChecked ?: true
        val mobileNumber = driverViewModel.getMobileNumber()
        val otp = driverViewModel.otp.value!!
        registrationViewModel.apply {
            // Cancelling any running job first means a repeated tap restarts the request instead
            // of running two registrations side by side.
            coroutineJob.cancelIfActive()
            // Runs in the view model's scope on the IO dispatcher, so the network work stays off
            // the main thread and is tied to the view model rather than to this view.
            coroutineJob = viewModelScope.launch(dispatchers.io) {
                registerAgent(mobileNumber, otp)
            }
        }.also {
            // Runs right after the launch, without waiting for the registration to finish.
            this.hideKeyboard()
        }
    }

}
