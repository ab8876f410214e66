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
            // Every emitted value must be an OmsProfile, because this cast throws
            // ClassCastException for any other type.
            val profile = value as OmsProfile

            viewModel.errorEvent.postValue(profile)
        }
    }
}
