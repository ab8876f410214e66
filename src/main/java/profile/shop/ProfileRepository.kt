/*
 * Declares the shop-profile data contract: suspend calls that fetch or update settings and
 * transactions, plus flows that observe the locally stored profile and its discount and
 * payment-mode lists. Callers collect the flows for ongoing updates.
 */
package profile.shop

import app.events.Result
import com.alveza.mhcpanel.data.models.entities.OmsProfile
import com.alveza.mhcpanel.data.models.entities.ProfileDiscounts
import com.alveza.mhcpanel.data.models.entities.ProfilePaymentModes
import com.alveza.mhcpanel.data.models.request.jalrilix.RequestJalriLix
import com.alveza.mhcpanel.data.models.request.storesettings.RequestGetShopSettings
import com.alveza.mhcpanel.data.models.response.jalrilix.JalriLixResponse
import com.alveza.mhcpanel.data.models.response.profile.SetupShopProfileResponse
import kotlinx.coroutines.flow.Flow

interface ProfileRepository  {

    /**
     * The result is typed Any?, so callers must cast or inspect it themselves.
     */
    suspend fun getShopSetting(requestGetShopSettings: RequestGetShopSettings): Any?


    suspend fun updateProfileShop(obj : OmsProfile): SetupShopProfileResponse

    fun getProfileMedicineCategories(): Flow<List<ProfileDiscounts>>



    suspend fun fetchJalriLixTransactions(requestJalriLix: RequestJalriLix): JalriLixResponse?

    fun getProfilePaymentModes(): Flow<Result<List<ProfilePaymentModes>>>


    /**
     * Emits null when no profile is stored.
     */
    fun  observeShopProfile() : Flow<OmsProfile?>

}
