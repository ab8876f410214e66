package app.brironex

import app.paging.LanguageHelper
import app.paging.unwrapResponse
import app.remote.MhcApiService
import app.settings.SettingsStore
import buildinfo.BuildConfigData
import com.google.gson.JsonObject
import com.alveza.mhcpanel.data.models.request.brironex.BriroNexRequest
import com.alveza.mhcpanel.data.models.request.brironex.AddCustomPosterRequest
import com.alveza.mhcpanel.data.models.request.brironex.UpdateBriroNexRequest
import com.alveza.mhcpanel.data.models.response.brironex.BriroNexResponse

class BriroNexDataSource(
    val networkService: MhcApiService,
    private val agentPreferences: SettingsStore,
    private val sehatSathiBuildConfig: BuildConfigData,
    private val localeManager: LanguageHelper
) {
    suspend fun addCustomPoster(
        bitmapPoster: AddCustomPosterRequest
    ): Unit = networkService.addCustomPoster(bitmapPoster).unwrapResponse()

    /**
     * The card id is sent as a one-field JSON body under "cardId".
     */
    suspend fun deleteCustomPoster(cardId: String): Unit = networkService.deleteCustomPoster(
        JsonObject().apply { addProperty("cardId", cardId) }
    ).unwrapResponse()

    /**
     * Each request carries the build's versionCode, the stored user email and the current
     * language.
     */
    suspend fun fetchAdPosters(): BriroNexResponse = networkService.listAdPosters(
        BriroNexRequest(
            appVersion = sehatSathiBuildConfig.versionCode,
            userEmail = agentPreferences.userEmail,
            userLanguage = localeManager.getLanguage()
        )
    ).unwrapResponse()

    /**
     * copy overwrites any appVersion and userEmail the caller set. Other fields of the caller's
     * request pass through unchanged, and no language is added here.
     */
    suspend fun updateBriroNex(
        briroNexRequest: UpdateBriroNexRequest
    ) = networkService.updateBriroNex(
        briroNexRequest.copy(
            appVersion = sehatSathiBuildConfig.versionCode,
            userEmail = agentPreferences.userEmail
        )
    ).unwrapResponse()
}
