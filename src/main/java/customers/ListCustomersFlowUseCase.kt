/*
 * Builds a paging Flow of customers and leaves page loading to CustomerPagingSource;
 * ListCustomersParams carries the paging configuration, the loyalty flag and the search query into
 * each request.
 */
package customers

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.interactor.ResultInteractor
import app.paging2.CustomerPagingSource
import app.wiring2.CustomerRepository
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.customer.ListCustomerRequest
import com.alveza.mhcpanel.data.models.response.customers.ListCustomerResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Paginated customer list backed by a [CustomerPagingSource] that is built from the
 * app version and the requested filters.
 */
class ListCustomersFlowUseCase @Inject constructor(
    private val repository: CustomerRepository,
    private val buildConfig: BuildConfigData,
) : ResultInteractor<ListCustomersFlowUseCase.ListCustomersParams,
        ListCustomerResponse.Customer>() {

    /**
     * Pager calls the factory for every new paging source, such as after invalidation, so each
     * source gets a fresh ListCustomerRequest built from the same params; the two zero arguments
     * are fixed here and never come from params.
     */
    override fun createFlow(params: ListCustomersParams): Flow<PagingData<ListCustomerResponse.Customer>> =
        Pager(
            config = params.pagingConfig,
            pagingSourceFactory = {
                CustomerPagingSource(
                    request = ListCustomerRequest(
                        buildConfig.versionCode,
                        0,
                        0,
                        params.isLoyal,
                        params.query,
                    ),
                    repository = repository,
                )
            },
        ).flow

    /**
     * query may be null and goes into the request unchanged.
     */
    data class ListCustomersParams(
        val pagingConfig: PagingConfig,
        val isLoyal: Boolean,
        val query: String?,
    )
}
