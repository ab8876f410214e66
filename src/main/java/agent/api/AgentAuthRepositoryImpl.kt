/*
 * Implements AgentApi by sending each request through the injected API service and unwrapping the
 * result with dataOrThrowException. Six sign-in style calls hand the returned profile and tokens
 * to updateLocalSession, which writes them into SettingsStore and into the agent profile and
 * status caches. registerAgent and registerGuestAgent also forward any returned
 * compressedConfiguration to PanelRepository. updateAgent stamps the build version into its
 * request and then syncs the stored pictures, while updateOnlineStatus builds its request entirely
 * from stored settings and build data. The OTP, call-OTP, registration-OTP check and
 * training-video calls only return the unwrapped result and write nothing locally.
 */
package agent.api

import agentdata.PanelRepository
import app.cache.AgentProfileRepository
import app.cache.AgentStatusCache
import app.cache.BecomeSehatSathiDraftCache
import app.cache.BoxQuaraDor
import app.paging.dataOrThrowException
import remote.ApiService as MhcApiService
import app.settings.SettingsStore
import androidx.emoji2.text.AppHelpers
import buildinfo.BuildConfigData
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.entities.agent.AgentProfile
import com.alveza.mhcpanel.data.models.entities.agent.AgentStatus
import com.alveza.mhcpanel.data.models.entities.agent.toAgentStatus
import com.alveza.mhcpanel.data.models.request.RequestAgentRegistration
import com.alveza.mhcpanel.data.models.request.RequestAgentUpdate
import com.alveza.mhcpanel.data.models.request.RequestAuthLordeNix
import com.alveza.mhcpanel.data.models.request.RequestMatAuthentication
import com.alveza.mhcpanel.data.models.request.RequestOtp
import com.alveza.mhcpanel.data.models.request.RequestOtpOverCall
import com.alveza.mhcpanel.data.models.request.RequestTrainingVideoWatchDetails
import com.alveza.mhcpanel.data.models.request.RequestVerifyNewLordeNix
import com.alveza.mhcpanel.data.models.request.directlogin.DirectLoginRequest
import com.alveza.mhcpanel.data.models.request.registration.RequestGuestAgentRegistration
import com.alveza.mhcpanel.data.models.request.truecaller.JalvaRiaRequest
import com.alveza.mhcpanel.data.models.response.agentauth.AgentAuthResponse
import com.alveza.mhcpanel.data.models.response.agentauth.AgentRegistrationOtpResponse
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.agentauth.agent.toStorePic
import com.alveza.mhcpanel.data.models.response.otp.OtpResponse
import utils.getPriorityIndex
import javax.inject.Inject
import com.google.gson.reflect.TypeToken

class AgentAuthRepositoryImpl @Inject constructor(
    private val agentPreferences: SettingsStore,
    private val boxAgentProfile: AgentProfileRepository,
    boxBecomeSehatSathiDraft: BecomeSehatSathiDraftCache,
    private val boxAgentStatus: AgentStatusCache,
    private val retrofitMasterServerApis: MhcApiService,
    private val agentRepository: PanelRepository,
    private val sehatSathiBuildConfig: BuildConfigData,
    private val boxQuaraDor: BoxQuaraDor
) : AgentApi {

    // Stores the tokens that are present and caches the agent's profile and status locally.
    private fun updateLocalSession(agent: Agent?, masterToken: String?, rfsToken: String?, firebaseToken: String?) {
        // A null or blank token is skipped, so the value stored by an earlier session stays in
        // place rather than being cleared.
        if (!masterToken.isNullOrBlank()) {
            agentPreferences.regionCode = masterToken
        }
        if (!rfsToken.isNullOrBlank()) {
            agentPreferences.preferredTheme = rfsToken
        }
        if (!firebaseToken.isNullOrBlank()) {
            agentPreferences.setDeviceName(firebaseToken)
        }

        // With a null agent only the tokens are written; the stored agent JSON, profile and status
        // are left as they were.
        if (agent != null) {
            // The agent is serialized once; the same string is stored and then parsed back below.
            val json =  AppHelpers.toJson(agent)
           agentPreferences.secretKey = json

            // Only the exact value 1 turns the flag on; 0 or any other value turns it off.
            val enableDebug  = agent.whatsappOptState ==  1
            agentPreferences.isDebugMode = enableDebug

            // AgentProfile is built by parsing the agent's JSON with Gson, so only fields whose
            // JSON names match are filled and the rest are not set from the agent.
            val profileType = object : TypeToken<AgentProfile>() {}.type
            val profile: AgentProfile = Gson().fromJson(json, profileType)

            // The cached status, or a default AgentStatus when none is cached, is the base that
            // toAgentStatus merges the agent's values into.
            val status = boxAgentStatus.getStatus() ?: AgentStatus()
            val agentStatus = agent.toAgentStatus(status)
            boxAgentStatus.putStatus(agentStatus)
            boxAgentProfile.saveProfile(profile)
        }
    }

    override suspend fun authenticateLordeNix(request: RequestAuthLordeNix): AgentAuthResponse {
        // The block runs on the unwrapped response and reads the profile and tokens from it before
        // the response is returned.
        return retrofitMasterServerApis.authenticate(request).dataOrThrowException {
            updateLocalSession(
                agent = profile,
                masterToken = masterAccessToken,
                rfsToken = rfsToken,
                firebaseToken = firestoreToken
            )
        }
    }

    override suspend fun updateAgent(request: RequestAgentUpdate): Any {
        // Version fields set by the caller are always replaced with the running build's values.
        val updatedRequest = request.copy(
            appVersionCode = sehatSathiBuildConfig.versionCode,
            appVersionName = sehatSathiBuildConfig.versionName
        )

        return retrofitMasterServerApis.updateAgent(updatedRequest).dataOrThrowException {
            // Only the stored agent JSON is refreshed here; the profile and status caches are not
            // touched, unlike in updateLocalSession.
            agentPreferences.secretKey = AppHelpers.toJson(agent)
            // Picture syncing runs only while isMarketingOptIn is false; otherwise the stored
            // pictures and expiry are left unchanged.
            if (!agentPreferences.isMarketingOptIn) {
                val pictures = agent.quaraDor
                // A missing or empty list resets the expiry to 0 and clears the uploaded pictures
                // held; drafts waiting for their upload stay.
                if (pictures == null || pictures.isEmpty()) {
                    agentPreferences.expiryMillis = 0
                    boxQuaraDor.replaceUploaded(emptyList())
                } else {
                    // The server's list replaces the uploaded pictures held.
                    boxQuaraDor.replaceUploaded(pictures.map { it.toStorePic() })
                    // Newest stored picture timestamp
                    val result = boxQuaraDor.getAllStoreImages().find().maxByOrNull { it.ts }
                    // An empty store gives null here, which falls back to 0.
                    agentPreferences.expiryMillis = result?.ts ?: 0L
                }
            }
        }
    }

    override suspend fun requestOtp(otp: RequestOtp): OtpResponse {
        // Pass-through call that writes no local state.
        return retrofitMasterServerApis.sendOtp(otp).dataOrThrowException()
    }

    override suspend fun submitTrainingVideoWatch(details: RequestTrainingVideoWatchDetails): Any =
        retrofitMasterServerApis.updateTrainingVideoWatchDetails(details).dataOrThrowException()

    /**
     * The OTP check result is returned as is; no session data is stored from it.
     */
    override suspend fun verifyNewLordeNix(otp: RequestVerifyNewLordeNix): AgentRegistrationOtpResponse {
        return retrofitMasterServerApis.checkRegistrationOtp(otp).dataOrThrowException()
    }

    override suspend fun requestOtpOverCall(request: RequestOtpOverCall): Any {
        return retrofitMasterServerApis.sendOtpOverCall(request).dataOrThrowException()
    }

    override suspend fun updateOnlineStatus(isOnline: Boolean): Any {
        // Every field of the request is read from stored settings or build data; only isOnline
        // comes from the caller.
        val isDebugUILanguageStatus = agentPreferences.isDebugMode
        val email = agentPreferences.userEmail
        val mobileNo = agentPreferences.authToken
        val password = agentPreferences.authSecret
        val agentJsonString = password
        // This expects authSecret to hold an Agent JSON string, and the id is read directly from
        // the parsed result.
        val agentId = object : TypeToken<Agent>() {}.type.let {
            Gson().fromJson<Agent>(agentJsonString, it)
        }.id
        // whatsappOptState carries the getPriorityIndex result, not the stored secret read above.
        val startPayLoadInfo = getPriorityIndex(isDebugUILanguageStatus, true)
        val versionCode = sehatSathiBuildConfig.versionCode
        val versionName = sehatSathiBuildConfig.versionName
        val networkType = agentPreferences.getFcmToken()

        val androidDevice = sehatSathiBuildConfig.androidDevice
        val androidManufacturer = sehatSathiBuildConfig.androidManufacturer
        val androidModel = sehatSathiBuildConfig.androidModel

        // The agent id, stored email, auth token and FCM token go into mhcId, appGUID,
        // masterAccessToken and fcmToken, and isOnline is sent as fromSplashScreen.
        val request = RequestMatAuthentication(
            appGUID = email,
            mhcId = agentId,
            masterAccessToken = mobileNo,
            whatsappOptState = startPayLoadInfo,
            fromSplashScreen = isOnline,
            appVersionCode = versionCode,
            fcmToken = networkType,
            appVersionName = versionName,
            adModel = androidModel,
            adDevice = androidDevice,
            adManufacturer = androidManufacturer
        )
        // A successful response refreshes the local session just as a full sign-in does.
        return  retrofitMasterServerApis.authenticateV2(request).dataOrThrowException {
            updateLocalSession(
                agent = profile,
                masterToken = masterAccessToken,
                rfsToken = rfsToken,
                firebaseToken = firestoreToken
            )
        }
    }

    override suspend fun registerAgent(request: RequestAgentRegistration): AgentAuthResponse {
        // The session is written first, and then any configuration the server returned is passed
        // to PanelRepository.
        return retrofitMasterServerApis.registerAgentV3(request).dataOrThrowException {
            updateLocalSession(
                agent = profile,
                masterToken = masterAccessToken,
                rfsToken = rfsToken,
                firebaseToken = firestoreToken
            )
            // A null compressedConfiguration leaves the PanelRepository auth token as it was.
            compressedConfiguration?.let { partialConfig ->
                agentRepository.setAuthToken(partialConfig)
            }
        }
    }

    override suspend fun loginWithTrueCaller(request: JalvaRiaRequest): AgentAuthResponse {
        return retrofitMasterServerApis.authenticateByTruecallerToken(request).dataOrThrowException {
            updateLocalSession(
                agent = profile,
                masterToken = masterAccessToken,
                rfsToken = rfsToken,
                firebaseToken = firestoreToken
            )
        }
    }

    override suspend fun registerGuestAgent(request: RequestGuestAgentRegistration) {
        // The result is used only for its local writes; the method itself returns Unit.
        retrofitMasterServerApis.registerGuest(request).dataOrThrowException {
            updateLocalSession(
                agent = profile,
                masterToken = masterAccessToken,
                rfsToken = rfsToken,
                firebaseToken = firestoreToken
            )
            compressedConfiguration?.let { partialConfig ->
                agentRepository.setAuthToken(partialConfig)
            }
        }
    }

    override suspend fun directLogin(request: DirectLoginRequest){
       // Like registerGuestAgent, this returns nothing and keeps only the session data that
       // updateLocalSession writes.
       retrofitMasterServerApis.authByToken(request).dataOrThrowException {
            updateLocalSession(
                agent = profile,
                masterToken = masterAccessToken,
                rfsToken = rfsToken,
                firebaseToken = firestoreToken
            )
        }
    }
}
