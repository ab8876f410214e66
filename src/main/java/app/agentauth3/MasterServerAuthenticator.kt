/*
 * Re-authenticates the agent with the master server when a call gets a 401 and stores what the
 * reply returns. init builds a separate ApiService on a client with the device-info interceptor
 * and the shared cookie jar. authenticate builds the request from stored settings and agent JSON,
 * then calls the service. On a reply with status 0 it saves the profile, status, tokens and
 * pictures and asks OkHttp to resend the original request. A 403 only marks the agent status
 * available.
 */
package app.agentauth3

import javax.inject.Inject
import javax.inject.Singleton
import app.cache.AgentProfileRepository
import app.cache.AgentStatusCache
import app.cache.BoxQuaraDor
import app.auth.model.priorityIndex
import remote.ApiService
import app.settings.SettingsStore
import app.util3.Logger2
import buildinfo.BuildConfigData
import com.google.gson.Gson
import com.alveza.mhcpanel.data.models.entities.agent.AgentProfile
import com.alveza.mhcpanel.data.models.entities.agent.AgentStatus
import com.alveza.mhcpanel.data.models.entities.agent.toAgentStatus
import com.alveza.mhcpanel.data.models.request.RequestMatAuthentication
import com.alveza.mhcpanel.data.models.response.agentauth.AgentAuthResponse
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.agentauth.agent.toStorePic
import java.net.CookieManager
import java.net.HttpURLConnection
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import com.google.gson.reflect.TypeToken

@Singleton
class MasterServerAuthenticator @Inject constructor(
    okHttpClient: OkHttpClient,
    deviceInfoInterceptor: Interceptor,
    retrofitBuilder: Retrofit.Builder,
    val buildConfig: BuildConfigData,
    val agentPreferences: SettingsStore,
    val boxAgentStatus: AgentStatusCache,
    val boxAgentProfile: AgentProfileRepository,
    val logger: Logger2,
    val boxQuaraDor: BoxQuaraDor,
) : Authenticator {
    /**
     * The jar is backed by a new CookieManager, so cookies are held only in memory. The re-auth
     * client below uses this same jar, so cookies set by the authentication reply are sent by
     * every client that shares it.
     */
    val cookieJar: JavaNetCookieJar =
        JavaNetCookieJar(CookieManager())
    val apiService: ApiService

    init {
        val builder = okHttpClient.newBuilder()
            .addInterceptor(deviceInfoInterceptor)
            .cookieJar(cookieJar)
        val clientWithInterceptors = builder.build()
        // Retrofit needs a base URL that ends in '/', so a slash is added. This also sets up the
        // injected builder itself before it is built.
        retrofitBuilder.baseUrl(buildConfig.serverUrl + "/")
            .client(clientWithInterceptors)
        apiService = retrofitBuilder.build().create(ApiService::class.java)
    }

    fun buildAuthRequest(request: okhttp3.Request): RequestMatAuthentication {
        val hub3Id = priorityIndex(
            agentPreferences.isDebugMode,
            true
        )
        val agentJson = agentPreferences.authSecret
        // A blank secret is only flagged and logged here. Gson then parses it to null, so the
        // agent!! below throws, and the catch in authenticate ends the call with no retry.
        if (agentJson.isBlank()) {
            boxAgentStatus.updateAvailable(true)
            logger.logFormatted("Agent was null $request")
        }
        val userEmail = agentPreferences.userEmail
        val authToken = agentPreferences.authToken
        val gson = Gson()
        val agent = gson.fromJson<Agent>(agentJson, AgentTypeToken().type)
        return RequestMatAuthentication(
            appGUID = userEmail,
            mhcId = agent!!.id,
            masterAccessToken = authToken,
            whatsappOptState = hub3Id,
            appVersionCode = buildConfig.versionCode,
            fcmToken = agentPreferences.getFcmToken(),
            appVersionName = buildConfig.versionName,
            adModel = buildConfig.androidModel,
            adDevice = buildConfig.androidDevice,
            adManufacturer = buildConfig.androidManufacturer,
        )
    }

    class AgentTypeToken : TypeToken<Agent>()

    override fun authenticate(route: Route?, response: Response): okhttp3.Request? {
        /**
         * 403s arrive here from the interceptor in ApiClients, with a null route. They mark the
         * status available and never ask for a retry.
         */
        if (response.code == HttpURLConnection.HTTP_FORBIDDEN) {
            boxAgentStatus.updateAvailable(true)
            return null
        }
        if (response.code != HttpURLConnection.HTTP_UNAUTHORIZED) {
            return null
        }

        // Re-authenticates the agent and retries the original request on success
        try {
            val requestObj = buildAuthRequest(response.request)
            val apiResponse = apiService.authenticate(requestObj).execute()
            if (apiResponse.isSuccessful) {
                val body = apiResponse.body()
                // Success needs both an HTTP success code and a body whose status is 0. Anything
                // else falls through to null.
                if (body != null && body.status == 0) {
                    saveAgentAuthResponse(body.data!!)
                    // Returning the unchanged request tells OkHttp to send it again. The retry
                    // carries any new cookies from the shared jar and gets no new header.
                    return response.request
                }
            }
        } catch (e: Exception) {
            // Any exception, including a null data field, is logged with the request and ends in
            // no retry.
            logger.logThrowable(e, "for " + response.request)
        }
        return null
    }

    /**
     * The profile is stored as JSON in secretKey and parsed into an AgentProfile for the profile
     * repository. The three tokens are stored in regionCode, in preferredTheme and as the device
     * name.
     */
    fun saveAgentAuthResponse(response: AgentAuthResponse) {
        val agentJson = Gson().toJson(response.profile)
        val masterToken = response.masterAccessToken
        val firestoreToken = response.firestoreToken
        agentPreferences.secretKey = agentJson
        val gson = Gson()
        val agentObj = gson.fromJson<AgentProfile>(
            agentJson, AgentProfileTypeToken().type
        )
        val agentStatus = boxAgentStatus.getStatus() ?: AgentStatus()
        val status = response.profile!!.toAgentStatus(agentStatus)
        boxAgentStatus.putStatus(status)
        boxAgentProfile.saveProfile(agentObj)
        agentPreferences.regionCode = masterToken
        agentPreferences.preferredTheme = response.rfsToken
        agentPreferences.setDeviceName(firestoreToken)
        // Pictures sync only while marketingOptIn is false. An empty or null list clears the
        // uploaded pictures held and resets expiryMillis to 0; drafts waiting for their upload stay.
        if (!agentPreferences.isMarketingOptIn) {
            val quaraDor = response.profile.quaraDor
            val isEmpty = quaraDor.isNullOrEmpty()
            if (isEmpty) {
                agentPreferences.expiryMillis = 0L
                boxQuaraDor.replaceUploaded(emptyList())
            } else {
                val photos = response.profile.quaraDor.map { it.toStorePic() }
                // The server's list replaces the uploaded pictures held.
                boxQuaraDor.replaceUploaded(photos)
                // Remember the timestamp of the newest stored picture
                val maxTsPhoto = boxQuaraDor.getAllStoreImages().find()
                    .maxByOrNull { it.ts }
                // Example: stored pictures with ts 100 and 250 give 250. A store with no pictures
                // gives 0.
                agentPreferences.expiryMillis = maxTsPhoto?.ts ?: 0L
            }
        }
    }

    class AgentProfileTypeToken : TypeToken<AgentProfile>()
}
