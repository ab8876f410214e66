package app.verified

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.agentauth2.UpdateAgentDetailsUseCase
import app.dispatchers.AppCoroutineDispatchers
import app.settings.SettingsStore
import com.alveza.mhcpanel.data.models.request.RequestAgentUpdate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** The verification animation screen's view model. */
class VerifiedAnimationViewModel @Inject constructor(
    private val updateAgentDetailsUseCase: UpdateAgentDetailsUseCase,
    val dispatchers: AppCoroutineDispatchers,
    val agentPreferences: SettingsStore
) : ViewModel() {

    /** Records on the agent's profile that the verification animation has been played. */
    fun markAnimationPlayed(): Deferred<Unit> = viewModelScope.async {
        updateAgentDetailsUseCase(RequestAgentUpdate(verificationAnimPlayed = true)).collect {}
    }
}
