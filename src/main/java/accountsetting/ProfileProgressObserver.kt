package accountsetting

import kotlinx.coroutines.flow.collectLatest

/**
 * Observes the agent profile completion progress and updates the badge count.
 */
class ProfileProgressObserver(private val viewModel: AccountSettingViewModel) {

    suspend operator fun invoke() {
        viewModel.apply {
            observeAgentProfileProgress.invoke(Unit)
            // collectLatest cancels handling of an older progress value once a newer one arrives.
            observeAgentProfileProgress.flow.collectLatest {
                badgeCount.postValue(it)
            }
        }
    }
}
