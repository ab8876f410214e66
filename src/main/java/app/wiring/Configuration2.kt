package app.wiring

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.interactor.ResultInteractor
import app.paging.LanguageHelper
import app.paging2.CouponPagingSource
import app.wiring2.CustomerRepository
import buildinfo.BuildConfigData
import com.alveza.mhcpanel.data.models.request.customer.coupons.ListPurchasedCustomerCouponsRequest
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListPurchasedCustomerCouponsResponse.PurchasedCustomerCoupon
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The coupons that the agent's customers bought, page by page ([CouponPagingSource]).
 */
class Configuration2 @Inject constructor(
    private val repository: CustomerRepository,
    private val buildConfig: BuildConfigData,
    private val localeManager: LanguageHelper,
) : ResultInteractor<Configuration2.Params, PurchasedCustomerCoupon>() {

    override fun createFlow(params: Params): Flow<PagingData<PurchasedCustomerCoupon>> =
        Pager(
            config = params.pagingConfig,
            pagingSourceFactory = {
                CouponPagingSource(
                    request = ListPurchasedCustomerCouponsRequest(
                        0, params.pagingConfig.pageSize, localeManager.language, buildConfig.versionCode
                    ),
                    repository = repository,
                )
            },
        ).flow.map { page -> page.map { it as PurchasedCustomerCoupon } }

    data class Params(val pagingConfig: PagingConfig)
}
