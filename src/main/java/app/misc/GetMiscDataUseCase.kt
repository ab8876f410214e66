package app.misc

import javax.inject.Inject

import agentdata.PanelRepository
import app.interactor.SubjectInteractor
import com.alveza.mhcpanel.data.models.entities.MiscData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Purpose:
 * - Provides the app's miscellaneous data ([MiscData]) from the agent repository as a flow.
 */
class GetMiscDataUseCase @Inject constructor(
    private val agentRepository: PanelRepository
) : SubjectInteractor<Unit, MiscData?>() {

    /**
     * Emits the miscellaneous data for the app.
     *
     * @param params Not used.
     * @return A flow emitting the latest [MiscData].
     */
    override fun createFlow(params: Unit): Flow<MiscData?> {
        // params is ignored, so the flow is the same for every call. It is the repository's misc
        // data passed through distinctUntilChanged.
        return agentRepository.getMiscData().distinctUntilChanged()
    }

    /** The misc data once the repository holds it, under the name that the view models read. */
    val miscData: Flow<MiscData> get() = flow.filterNotNull()
}
