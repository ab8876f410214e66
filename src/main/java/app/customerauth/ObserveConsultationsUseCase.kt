/*
 * Builds a Paging flow of agent consultation lists. createFlow takes the caller's PagingConfig and
 * wraps it in a Pager. The Pager's source factory is a ConsultationsFetcher that reads from this
 * use case's repository, and the Pager's flow is returned to the caller.
 */
package app.customerauth

import javax.inject.Inject

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.interactor.ResultInteractor
import com.alveza.mhcpanel.data.models.request.customerauth.ConsultationItem
import customerauth.CustomerAuthRepo
import kotlinx.coroutines.flow.Flow

/**
 * Observes the consultations in a form of [PagingData]
 *
 * @constructor
 *
 * @param agentRepository Repository that provides the consultation paging source
 */
class ObserveConsultationsUseCase @Inject constructor(
   val agentRepository : CustomerAuthRepo
) : ResultInteractor<ObserveConsultationsUseCase.ObserveConsultationsParams, ConsultationItem.AgentConsultationList>() {

    /**
     * Wraps the PagingConfig so the page size and prefetch settings come from the caller.
     */
    data class ObserveConsultationsParams(val pagingConfig: PagingConfig)

    override fun createFlow(params: ObserveConsultationsParams): Flow<PagingData<ConsultationItem.AgentConsultationList>> {
        val consultationsFetcher = ConsultationsFetcher(this)
        /**
         * Pager calls the factory whenever it needs a new PagingSource, such as on first
         * collection or after invalidation, so each call goes back to consultationPager.
         */
        return Pager(
            config = params.pagingConfig,
            pagingSourceFactory = consultationsFetcher::invoke
        ).flow
    }
}
