package app.agentauth3

import javax.inject.Inject
import javax.inject.Singleton
import app.settings.SettingsStore
import buildinfo.BuildConfigData
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Singleton
class ApiClients @Inject constructor(
    masterServerAuthenticator: MasterServerAuthenticator,
    okHttpClient: OkHttpClient,
    deviceInfoInterceptor: Interceptor,
    val agentPreferences: SettingsStore,
) {
    /** The build's settings: the records server is the one at their dataServerUrl. */
    @Inject
    lateinit var buildConfig: BuildConfigData

    /**
     * Shares the authenticator's cookie jar, so session cookies from re-auth apply here; 401s are
     * retried through it, and 403s, which OkHttp never hands to an authenticator, are passed to it
     * here.
     */
    val authenticatedClient: OkHttpClient = okHttpClient.newBuilder()
        .authenticator(masterServerAuthenticator)
        .addInterceptor { chain ->
            chain.proceed(chain.request()).also {
                if (it.code == HttpURLConnection.HTTP_FORBIDDEN) masterServerAuthenticator.authenticate(null, it)
            }
        }
        .addInterceptor(deviceInfoInterceptor)
        .cookieJar(masterServerAuthenticator.cookieJar)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()
    val bearerClient: OkHttpClient = okHttpClient.newBuilder()
        .addInterceptor { chain ->
            val request = chain.request()
            // Substring match on the whole URL, so the text also matches inside a path or query.
            val isMf = request.url.toString().contains("panel-api.example")
            val isMc = request.url.toString().contains("panel-alt.example")
            if (isMf || isMc) {
                val facultyRequest = request.newBuilder()
                    .addHeader("Authorization", "Bearer ${agentPreferences.deviceId}")
                    .build()
                return@addInterceptor chain.proceed(facultyRequest)
            }
            chain.proceed(request)
        }
        .addInterceptor(deviceInfoInterceptor)
        .readTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    val authTokenClient: OkHttpClient = okHttpClient.newBuilder()
        .addInterceptor { chain ->
            val rawRequest = chain.request()
            val isBeam = rawRequest.url.toString().let { it.contains("panel-api.example") || it.startsWith(buildConfig.dataServerUrl) }
            if (!isBeam) return@addInterceptor chain.proceed(rawRequest)

            val requestBuilder = rawRequest.newBuilder()
            // The key follows the current patient's id, e.g. patient 3 reads "DAT_3"; a missing value
            // acts as blank.
            val headerValue = agentPreferences.formatSetting(
                "DAT_${agentPreferences.getPatientId()}"
            ) ?: ""
            // The token is the part after the first '-' of the stored value
            val token = if (headerValue.isNotBlank())
                // With limit 2, "a-b-c" gives "b-c"; a value with no '-' gives "" and no header is
                // added.
                headerValue.split("-", limit = 2).getOrElse(1) { "" }
            else ""

            if (!token.isBlank()) {
                requestBuilder.addHeader("AuthToken", token)
            }

            return@addInterceptor chain.proceed(requestBuilder.build())
        }.addInterceptor(deviceInfoInterceptor)
        .build()
}
