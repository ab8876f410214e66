/*
 * Declares the contract for reading and changing agent panel data, without fixing where that data
 * lives or how it is fetched. Callers collect the Flow getters to follow values over time and call
 * the suspend members from a coroutine for one-off results, passing request models and receiving
 * response models. The plain setters and resetState change state with no result. No call order
 * between members is declared here, so any ordering rule belongs to implementations.
 */
package agentdata

import app.events.Result
import com.alveza.mhcpanel.data.models.entities.GalroTra
import com.alveza.mhcpanel.data.models.entities.MiscData
import com.alveza.mhcpanel.data.models.entities.ShareMessage
import com.alveza.mhcpanel.data.models.entities.agent.AgentProfile
import com.alveza.mhcpanel.data.models.entities.agent.AgentStatus
import com.alveza.mhcpanel.data.models.entities.lanretia.CtaString
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import com.alveza.mhcpanel.data.models.entities.onemg.RecentSearchWords
import com.alveza.mhcpanel.data.models.entities.uncertainitems.UncertainCommonItem
import com.alveza.mhcpanel.data.models.request.FloatingSnackbarConfigurationRequest
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import com.alveza.mhcpanel.data.models.request.RequestIncrementStatCounter
import com.alveza.mhcpanel.data.models.request.agent.RequestValidateAgentVPA
import com.alveza.mhcpanel.data.models.request.renrerio.RenreRioRequest
import com.alveza.mhcpanel.data.models.request.generalotpverification.RequestGeneralPurposeOtp
import com.alveza.mhcpanel.data.models.request.generalotpverification.RequestVerifyGeneralPurposeOtp
import com.alveza.mhcpanel.data.models.request.onemg.MedicineDetailsRequest
import com.alveza.mhcpanel.data.models.request.onemg.SearchMedicinesRequest
import com.alveza.mhcpanel.data.models.request.profile.GeneralFileUploadUrlsRequest
import com.alveza.mhcpanel.data.models.response.FloatingSnackbarConfigurationResponse
import com.alveza.mhcpanel.data.models.response.UserPropertiesResponse
import com.alveza.mhcpanel.data.models.response.agent.ValidateAgentVpaResponse
import com.alveza.mhcpanel.data.models.response.renrerio.RenreRioResponse
import com.alveza.mhcpanel.data.models.response.onemg.detail.MedicineDetailsResponse
import com.alveza.mhcpanel.data.models.response.onemg.search.SearchMedicinesResponse
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import kotlinx.coroutines.flow.Flow
import java.io.File

/**
 * Getters return Flow and are plain functions, while request-style calls are suspend and must run
 * inside a coroutine. Setters return nothing, so this interface gives no confirmation that a value
 * was stored.
 */
interface PanelRepository {
    fun getAgentStatus(): Flow<AgentStatus>
    /**
     * The profile is wrapped in Result and is also nullable inside it, so a caller must handle
     * both a failed Result and a successful one that carries no profile.
     */
    fun getAgentProfile(): Flow<Result<AgentProfile?>>
    fun getRecentSearches(): Flow<List<RecentSearchWords>>
    fun getLanreTia(): Flow<List<CtaString>>
    /**
     * Share messages come three ways: this streams the list for a type, fetchShareMessages returns
     * the list once, and getShareMessage returns a single message or null.
     */
    fun getShareMessages(type: String): Flow<List<ShareMessage>>
    /**
     * The item is chosen by itemName, and the stream may emit null for it.
     */
    fun getUncertainCommonItem(itemName: String): Flow<UncertainCommonItem?>
    fun getGalroTra(): Flow<List<GalroTra>>
    fun getMiscData(): Flow<MiscData?>
    /**
     * The token stream may emit null, but setAuthToken accepts only a non-null String, so null
     * cannot be written back through that setter.
     */
    fun getAuthToken(): Flow<String?>
    fun getUserId(): Flow<String?>
    fun getScreenSpecificNudges(screen: String): Flow<List<ScreenSpecificNudge>>
    fun setTrackingEnabled(enabled: Boolean)
    fun setAuthToken(token: String)
    fun setNotificationsEnabled(enabled: Boolean)
    fun resetState()

    suspend fun syncAgentProfile()
    suspend fun refreshUserData()
    suspend fun searchMedicines(request: SearchMedicinesRequest): SearchMedicinesResponse
    suspend fun getMedicineDetails(request: MedicineDetailsRequest): MedicineDetailsResponse
    suspend fun getShareMessage(type: String): ShareMessage?
    suspend fun verifyGeneralPurposeOtp(request: RequestVerifyGeneralPurposeOtp)
    suspend fun validateAgentVpa(request: RequestValidateAgentVPA): ValidateAgentVpaResponse
    suspend fun getFileUploadUrls(request: GeneralFileUploadUrlsRequest): GeneralFileUploadUrlsResponse
    suspend fun reportAgentEvent(request: RequestAgentReportEvent)
    suspend fun fetchShareMessages(type: String): List<ShareMessage>
    suspend fun sendGeneralPurposeOtp(request: RequestGeneralPurposeOtp)
    suspend fun getRenreRio(request: RenreRioRequest): RenreRioResponse
    /**
     * The Any? return gives callers no typed result, so they must cast or ignore it; the same
     * applies to every other member declared as returning Any?.
     */
    suspend fun syncData(): Any?
    suspend fun uploadDocument(file: File): Any?
    suspend fun uploadFile(file: File): Any?
    suspend fun fetchFloatingSnackbarConfiguration(request: FloatingSnackbarConfigurationRequest): FloatingSnackbarConfigurationResponse
    suspend fun logoutUser(): Any?
    suspend fun refreshConfig(): Any?
    suspend fun getUserProperties(): UserPropertiesResponse
    /**
     * Both field and value are plain strings, so the types do not limit which field names are
     * passed.
     */
    suspend fun updateUserDetail(field: String, value: String)
    suspend fun incrementStatCounter(request: RequestIncrementStatCounter): Any?
    suspend fun logout(): Any?
    suspend fun clearCache()
    suspend fun updateDeviceToken(token: String)
    suspend fun updateNotificationPreference(enabled: Boolean)
    suspend fun deleteItem(id: Long)
    /**
     * Session validity comes back once as a plain Boolean, unlike observeFlag, which streams its
     * Boolean inside a Result.
     */
    suspend fun isSessionValid(): Boolean

    /**
     * Result is written with its full package name here, which is the same app.events.Result
     * imported above.
     */
    fun observeFlag() : Flow<app.events.Result<Boolean>>
}
