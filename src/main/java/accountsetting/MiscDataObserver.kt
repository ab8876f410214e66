package accountsetting

import kotlinx.coroutines.flow.collectLatest

/**
 * Observes the misc data and posts its "what's new" URL.
 */
class MiscDataObserver(private val viewModel: AccountSettingViewModel) {

    suspend operator fun invoke() {
        viewModel.apply {
            observeMiscDataUseCase.flow.collectLatest {
                // A null URL is posted as an empty string, so observers never get null from here.
                sessionMessage.postValue(it?.whatsNewInChemistURL ?: "")
            }
        }
    }
}
