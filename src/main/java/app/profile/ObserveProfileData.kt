package app.profile

import com.alveza.mhcpanel.data.models.entities.OmsProfile
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observes profile data and posts it to the view model.
 */
object ObserveProfileData {

    suspend fun observe(viewModel: ScheduleSettingsViewModel) {
        // The use case is invoked before its flow is collected. collect suspends for as long as
        // the flow stays active.
        viewModel.observeOmsProfileUseCase.invoke(Unit)
        viewModel.observeOmsProfileUseCase.flow.collect(ProfileCollector(viewModel))
    }

    /**
     * Collects profile data.
     */
    class ProfileCollector<T>(
        private val viewModel: ScheduleSettingsViewModel
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The use case gives null until the shop's profile is stored: nothing to post yet.
            val profile = value as OmsProfile? ?: return

            viewModel.errorEvent.postValue(profile)
        }
    }
}
