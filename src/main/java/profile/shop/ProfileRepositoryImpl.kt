/*
 * Talks to two remote services and a local OmsProfile store. getShopSetting and updateProfileShop
 * call the OMS server and pass dataOrThrowException a block that converts the response into an
 * OmsProfile and saves it locally. The three observing methods read from that same store. Each
 * wraps the store's list flow in a hand-written Flow and FlowCollector pair that reduces every
 * emitted list to its first profile or a field of it. A successful fetch or update therefore
 * reaches any active observer through the store rather than through a return value.
 */
package profile.shop

import app.cache.OmsProfileRepository
import app.dispatchers.AppCoroutineDispatchers
import app.events.Result
import app.paging.dataOrThrowException
import app.paging.unwrapResponse
import remote.ApiService as MhcApiService
import app.remote.OmsServerApi
import com.alveza.mhcpanel.data.models.entities.OmsProfile
import com.alveza.mhcpanel.data.models.entities.ProfileDiscounts
import com.alveza.mhcpanel.data.models.entities.ProfilePaymentModes
import com.alveza.mhcpanel.data.models.entities.toOmsProfile
import com.alveza.mhcpanel.data.models.request.jalrilix.RequestJalriLix
import com.alveza.mhcpanel.data.models.request.storesettings.RequestGetShopSettings
import com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse
import com.alveza.mhcpanel.data.models.response.profile.SetupShopProfileResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import javax.inject.Inject

class ProfileRepositoryImpl @Inject constructor(
    val retrofitOmsServerApis: OmsServerApi,
    val dispatchers: AppCoroutineDispatchers,
    private val boxOmsProfile: OmsProfileRepository,
    val masterServerApis: MhcApiService

)
    : ProfileRepository {



    /**
     * toOmsProfile has no explicit receiver, so it runs on the lambda's receiver, the settings
     * response data. The saved profile then feeds the observing flows.
     */
    override suspend fun getShopSetting(requestGetShopSettings: RequestGetShopSettings): Any? {
        return retrofitOmsServerApis.getShopSettings(requestGetShopSettings).dataOrThrowException {
            val profile = toOmsProfile()
            boxOmsProfile.saveProfileAsync(profile)
        }
    }








    /**
     * This sends the edited profile and saves the server's reply, not the object passed in, so the
     * locally stored copy follows the server.
     */
    override suspend fun updateProfileShop(obj: OmsProfile): SetupShopProfileResponse {
        return retrofitOmsServerApis.updateProfileShop(obj).dataOrThrowException {
            val profile = toOmsProfile()
            boxOmsProfile.saveProfileAsync(profile)
        }
    }

    /**
     * Uses the store's query builder with no conditions added, unlike observeShopProfile, and runs
     * on the computation dispatcher.
     */
    override fun getProfileMedicineCategories(): Flow<List<ProfileDiscounts>> {
        val base = boxOmsProfile.observableFlow(
            boxOmsProfile.queryBuilder().build(),
            dispatchers.computationDispatcher
        )
        return MedicineCategoriesFlow(base)
    }

    private class MedicineCategoriesFlow(
        private val flow: Flow<List<OmsProfile>>
    ) : Flow<List<ProfileDiscounts>> {

        /**
         * Each collect call subscribes to the store flow again, so every collector gets its own
         * upstream subscription.
         */
        override suspend fun collect(collector: FlowCollector<List<ProfileDiscounts>>) {
            flow.collect(MedicineCategoriesCollector(collector))
        }

        private class MedicineCategoriesCollector(
            private val collector: FlowCollector<List<ProfileDiscounts>>
        ) : FlowCollector<List<OmsProfile>> {

            /**
             * Only the first profile counts. An empty store or a profile with null discounts both
             * emit an empty list, so collectors never receive null.
             */
            override suspend fun emit(value: List<OmsProfile>) {
                val profile = value.firstOrNull()
                collector.emit(profile?.discounts ?: emptyList())
            }
        }
    }





    override suspend fun fetchJalriLixTransactions(requestJalriLix: RequestJalriLix): JalriLixResponse? {
        // This goes to the separate master API rather than the OMS server. Nothing is saved
        // locally, so none of the observing flows see this result.
        return masterServerApis.listOnlineSettlements(requestJalriLix).unwrapResponse()
    }

    override fun getProfilePaymentModes(): Flow<Result<List<ProfilePaymentModes>>> {
        val base = boxOmsProfile.observableFlow(
            boxOmsProfile.queryBuilder().build(),
            dispatchers.computationDispatcher
        )
        return PaymentModesFlow(base)
    }

    private class PaymentModesFlow(
        private val flow: Flow<List<OmsProfile>>
    ) : Flow<Result<List<ProfilePaymentModes>>> {

        override suspend fun collect(collector: FlowCollector<Result<List<ProfilePaymentModes>>>) {
            flow.collect(PaymentModesCollector(collector))
        }

        private class PaymentModesCollector(
            private val collector: FlowCollector<Result<List<ProfilePaymentModes>>>
        ) : FlowCollector<List<OmsProfile>> {

            override suspend fun emit(value: List<OmsProfile>) {
                val firstProfile = value.firstOrNull()
                val paymentModes = firstProfile?.paymentModes
                // This collector only ever emits Result.Success. A missing profile or null
                // paymentModes becomes Success(emptyList()), so collectors cannot tell "no
                // profile" from "no modes".
                collector.emit(Result.Success(paymentModes ?: emptyList()))
            }
        }
    }

    override fun observeShopProfile(): Flow<OmsProfile?> {
        // Uses the default query (every row) rather than the query builder used by the other two flows.
        val base = boxOmsProfile.observableFlow(dispatcher = dispatchers.computationDispatcher)
        return ShopProfileFlow(base)
    }

    private class ShopProfileFlow(
        private val flow: Flow<List<OmsProfile>>
    ) : Flow<OmsProfile?> {

        override suspend fun collect(collector: FlowCollector<OmsProfile?>) {
            flow.collect(ShopProfileCollector(collector))
        }

        private class ShopProfileCollector(
            private val collector: FlowCollector<OmsProfile?>
        ) : FlowCollector<List<OmsProfile>> {

            override suspend fun emit(value: List<OmsProfile>) {
                // With no stored rows this emits null. When several rows exist, all but the first
                // are ignored.
                collector.emit(value.firstOrNull())
            }
        }
    }

}
