/*
 * Holds the agent login form fields and decides which dashboard to open after login. The mobile
 * number and OTP live in SavedStateHandle, so they are restored with saved state.
 * navigateToDashboard parses the stored agent JSON, clears the push registration flag and posts
 * the matching navigation action together with its destination id. Observers of navigation carry
 * out the move, and Dagger builds the model through the assisted factory.
 */
package app.login.agent

import dagger.assisted.AssistedInject
import dagger.assisted.AssistedFactory
import dagger.assisted.Assisted
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.events.ValueHolder
import app.mappings.VerificationHelper.isLabWorkPlace
import app.mappings.VerificationHelper.isPharmaWorkPlace
import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import com.google.gson.reflect.TypeToken
import app.settings.SettingsStore
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.navigation.R

class AgentLoginViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val agentPreferences: SettingsStore
) : ViewModel() {
    @JvmField
    val mobileNumber: MutableLiveData<String> = savedStateHandle.getLiveData<String>("_mobileNumber")
    @JvmField
    val otp: MutableLiveData<String> = savedStateHandle.getLiveData<String>("_otp")

    private val _navigation = MutableLiveData<ValueHolder<Pair<NavDirections, Int>>>()
    val navigation: LiveData<ValueHolder<Pair<NavDirections, Int>>> =
        _navigation

    fun navigateToDashboard() {
        // The TypeToken supplies the full Agent type to Gson for parsing.
        val agentType = object : TypeToken<Agent>() {}.type

        // authSecret is expected to hold the agent serialized as JSON.
        val agentData = agentPreferences.authSecret
        val agentObject = Gson().fromJson<Agent>(agentData, agentType)

        // Cleared on every dashboard entry, before the branch, so either route starts with push
        // registration marked as not done.
        agentPreferences.isPushRegistered = false

        // Pharmacy and lab workplaces share the pharmacy dashboard; every other workplace type
        // goes to the distributor dashboard.
        if (isPharmaWorkPlace(agentObject.workPlaceType) || isLabWorkPlace(agentObject.workPlaceType)) {
            // setValue must run on the main thread; each emission is wrapped in a new ValueHolder.
            _navigation.setValue(
                ValueHolder(
                    Pair(
                        ActionOnlyNavDirections(R.id.to_pharmacyDashboardFragment),
                        com.alveza.mhcpanel.R.id.pharmacyDashboardFragment
                    )
                )
            )
        } else  {
            _navigation.setValue(
                ValueHolder(
                    Pair(
                        ActionOnlyNavDirections(R.id.to_distributorDashboardFragment),
                        com.alveza.mhcpanel.R.id.distributorDashboardFragment
                    )
                )
            )
        }

    }

    fun getMobileNumber(): String {
        // Throws NullPointerException if no mobile number has been set.
        return mobileNumber.value!!
    }

    /**
     * Dagger implements this interface, supplying the SavedStateHandle at creation and injecting
     * the SettingsStore itself.
     */
    @AssistedFactory
    interface AgentLoginViewModelFactory {

        fun create(savedStateHandle: SavedStateHandle) : AgentLoginViewModel

    }


}
