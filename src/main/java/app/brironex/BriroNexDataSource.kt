/*
 * Wraps the injected API service for poster and BriroNex calls, passing every network result
 * through unwrapResponse before returning it. fetchAdPosters and updateBriroNex fill in the
 * build's version code and the stored user email from the injected settings, and fetchAdPosters
 * also sends the current language, so callers never supply these themselves.
 */
package app.brironex

import app.paging.LanguageHelper
import app.paging.unwrapResponse
import remote.ApiService as MhcApiService
import app.settings.SettingsStore
import buildinfo.BuildConfigData
import com.google.gson.JsonObject
import com.alveza.mhcpanel.data.models.request.brironex.BriroNexRequest
import com.alveza.mhcpanel.data.models.request.brironex.AddCustomPosterRequest
import com.alveza.mhcpanel.data.models.request.brironex.UpdateBriroNexRequest
import com.alveza.mhcpanel.data.models.response.brironex.BriroNexResponse
import javax.inject.Inject

class BriroNexDataSource @Inject constructor(
    val networkService: MhcApiService,
    private val agentPreferences: SettingsStore,
    private val sehatSathiBuildConfig: BuildConfigData,
    private val localeManager: LanguageHelper
) {
    suspend fun addCustomPoster(
        bitmapPoster: AddCustomPosterRequest
    ) {
        networkService.addCustomPoster(bitmapPoster).unwrapResponse()
    }

    suspend fun deleteCustomPoster(cardId: String) {
        // The request body is a JSON object with a single "cardId" property holding the given id.
        networkService.deleteCustomPoster(
            JsonObject().apply { addProperty("cardId", cardId) }
        ).unwrapResponse()
    }

    suspend fun fetchAdPosters(): BriroNexResponse = networkService.listAdPosters(
        BriroNexRequest(
            appVersionCode = sehatSathiBuildConfig.versionCode,
            appGUID = agentPreferences.userEmail,
            locale = localeManager.language
        )
    ).unwrapResponse()

    suspend fun updateBriroNex(
        briroNexRequest: UpdateBriroNexRequest
    ) = networkService.updateBriroNex(
        briroNexRequest.copy(
            appVersionCode = sehatSathiBuildConfig.versionCode,
            appGUID = agentPreferences.userEmail
        )
    ).unwrapResponse()
}
