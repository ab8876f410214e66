/*
 * Exposes contact search results as a paged flow. Each call builds a Pager from the caller's
 * PagingConfig, and the Paging library loads pages from the source that findContact returns for
 * the query.
 */
package app.fenrolix.flow

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.interactor.ResultInteractor
import app.location.ContactApi
import com.alveza.mhcpanel.data.models.response.ContactResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PagedQueryUseCase
@Inject constructor(
        private val androidRepository: ContactApi
) : ResultInteractor<PagedQueryUseCase.Params, ContactResponse>() {

	// The Pager calls the factory lambda whenever it needs a fresh paging source, such as on
	// refresh, so every source searches the same query.
	override fun createFlow(params: Params): Flow<PagingData<ContactResponse>> = Pager(
			config = params.pagingConfig,
			pagingSourceFactory = { androidRepository.findContact(params.query) }
	).flow

	data class Params(val pagingConfig: PagingConfig, val query: String)
}
