/*
 * Pushes each emitted profile, null included, into profileEvent with postValue, because the view
 * model collects on its IO dispatcher.
 */
package app.profile.timing

import com.alveza.mhcpanel.data.models.entities.OmsProfile
import kotlinx.coroutines.flow.FlowCollector

class ObserveProfileDataCollector(
    private val viewModel: SetupStoreTimingsViewModel
) : FlowCollector<OmsProfile?> {
    override suspend fun emit(omsProfile: OmsProfile?) {
        viewModel.profileEvent.postValue(omsProfile)
    }

}
