/*
 * Implements PanelRepository over one API service, a set of local object-store caches and
 * SettingsStore. Network calls either return their unwrapped body directly or pass it to a small
 * private handler through dataOrThrowException, and that handler writes the data into the caches.
 * The Flow-returning methods then read from those caches. App configuration arrives compressed and
 * goes through setAuthToken, which decodes it, spreads its sections over the per-feature caches
 * and records the configuration version last. Agent data follows the same pattern: logout fetches
 * the agent, AgentResponseHandler stores its profile, status and pictures, and refreshUserData
 * compares stored picture versions so that only changed pictures are downloaded.
 */
package agentdata

import app.cache.WelviVikRepository
import app.cache.AgentProfileRepository
import app.cache.AgentStaticDataRepository
import app.cache.AgentStatusCache
import app.cache.AgentStatusUpdater
import app.cache.AdPostersBenefitsRepository
import app.cache.BecomeSehatSathiDraftCache
import app.cache.BoxQuaraDor
import app.cache.LanreTiaBox
import app.cache.DistributorYesterdayEarningsCache
import app.cache.GalroTraCache
import app.cache.HotCardBox
import app.cache.MiscDataRepository
import app.cache.NotificationsEnabledTask
import app.cache.OmsProfileRepository
import app.cache.OrderDeliveryRepository
import app.cache.PendingSuggestionsRepository
import app.cache.RecentSearchWordsRepository
import app.cache.ScreenSpecificNudgesBox
import app.cache.ShareMessagesBox
import app.cache.StoreWebsiteConfigCache
import app.cache.SubscriptionConfigCache
import app.cache.AgentStatusFlagTask
import app.cache.UncertainCommonItemCache
import util.ComposeErrors
import app.dashboard2.DashboardRepository
import app.dispatchers.AppCoroutineDispatchers
import app.config.AppConfigDataSet
import app.paging.LanguageHelper
import app.paging.dataOrThrowException
import app.paging.unwrapResponse
import remote.ApiService as MhcApiService
import app.settings.SettingsStore
import app.util3.DateUtils2
import app.util3.FileCache
import app.util3.Logger2
import buildinfo.BuildConfigData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import androidx.emoji2.text.AppHelpers
import app.events.Result
import com.alveza.mhcpanel.data.models.entities.OmsProfile
import com.alveza.mhcpanel.data.models.entities.QuaraDor
import com.alveza.mhcpanel.data.models.entities.agent.toAgentStatus
import com.alveza.mhcpanel.data.models.entities.toDistributorYesterdayEarnings
import com.alveza.mhcpanel.data.models.response.ResponseWelviVikYesterdayEarnings
import com.alveza.mhcpanel.data.models.response.agentauth.agent.toStorePic
import com.alveza.mhcpanel.data.models.response.agentdetails.AgentPicsResponse
import com.alveza.mhcpanel.data.models.response.appconfig.AppConfigResponse
import com.alveza.mhcpanel.data.models.response.nudges.ScreenSpecificNudgesResponse
import com.alveza.mhcpanel.data.models.response.nudges.toScreenSpecificNudges
import com.alveza.mhcpanel.data.models.entities.GalroTra
import com.alveza.mhcpanel.data.models.entities.MiscData
import com.alveza.mhcpanel.data.models.entities.PendingSuggestions
import com.alveza.mhcpanel.data.models.entities.PendingSuggestions_
import com.alveza.mhcpanel.data.models.entities.ShareMessage
import com.alveza.mhcpanel.data.models.entities.ShareMessage_
import com.alveza.mhcpanel.data.models.entities.agent.AgentProfile
import com.alveza.mhcpanel.data.models.entities.agent.AgentStaticData
import com.alveza.mhcpanel.data.models.entities.agent.AgentStatus
import com.alveza.mhcpanel.data.models.entities.lanretia.CtaString
import com.alveza.mhcpanel.data.models.entities.lanretia.CtaString_
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge
import com.alveza.mhcpanel.data.models.entities.nudges.ScreenSpecificNudge_
import com.alveza.mhcpanel.data.models.entities.onemg.RecentSearchWords
import com.alveza.mhcpanel.data.models.entities.uncertainitems.UncertainCommonItem
import com.alveza.mhcpanel.data.models.request.FloatingSnackbarConfigurationRequest
import com.alveza.mhcpanel.data.models.request.RequestAgentData
import com.alveza.mhcpanel.data.models.request.RequestAgentPics
import com.alveza.mhcpanel.data.models.request.RequestAgentReportEvent
import com.alveza.mhcpanel.data.models.request.RequestAppConfiguration
import com.alveza.mhcpanel.data.models.request.RequestIncrementStatCounter
import com.alveza.mhcpanel.data.models.request.RequestSubmitSuggestion
import com.alveza.mhcpanel.data.models.request.RequestUploadAgentProfilePic
import com.alveza.mhcpanel.data.models.request.RequestUserProperties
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
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.appconfig.AppConfigurations
import com.alveza.mhcpanel.data.models.response.appconfig.GlobalDataConfiguration
import com.alveza.mhcpanel.data.models.response.renrerio.RenreRioResponse
import com.alveza.mhcpanel.data.models.response.onemg.detail.MedicineDetailsResponse
import com.alveza.mhcpanel.data.models.response.onemg.search.SearchMedicinesResponse
import com.alveza.mhcpanel.data.models.response.profile.GeneralFileUploadUrlsResponse
import com.alveza.mhcpanel.data.models.entities.aayucards.toWelviVikItems
import com.alveza.mhcpanel.data.models.entities.hotcards.toHotCardItems
import com.alveza.mhcpanel.data.models.entities.toGalroTra
import com.alveza.mhcpanel.data.models.entities.toMiscData
import com.alveza.mhcpanel.data.models.entities.toOrderDeliveryOptions
import com.alveza.mhcpanel.data.models.response.posters.toPostersConfig
import com.alveza.mhcpanel.data.models.response.prime.plans.toSubscriptionConfiguration
import com.alveza.mhcpanel.data.models.response.websitebenefits.toWebsiteConfig
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.FlowCollector
import javax.inject.Inject

/**
 * Every dependency is injected. The box-prefixed ones are local caches whose observableFlow
 * readers back the Flow-returning methods, and retrofitMasterServerApis is the only network path
 * used. boxBecomeSehatSathiDraft is taken as a plain parameter and is not kept as a property.
 */
class AgentRepositoryImpl @Inject constructor(
    private val agentPreferences: SettingsStore,
    private val boxAgentStaticData: AgentStaticDataRepository,
    private val boxPendingSuggestions: PendingSuggestionsRepository,
    private val boxAgentStatus: AgentStatusCache,
    private val boxAgentProfile: AgentProfileRepository,
    private val boxDistributorYesterdayEarnings: DistributorYesterdayEarningsCache,
    private val boxMiscData: MiscDataRepository,
    private val boxOrderDeliveryOptions: OrderDeliveryRepository,
    private val boxGalroTra: GalroTraCache,
    private val boxHotCard: HotCardBox,
    private val boxWelviVik: WelviVikRepository,
    private val retrofitMasterServerApis: MhcApiService,
    private val dispatchers: AppCoroutineDispatchers,
    private val logger: Logger2,
    private val sehatSathiBuildConfig: BuildConfigData,
    private val storageUtils: FileCache,
    private val appConfigDataSet: AppConfigDataSet,
    private val dashboardRepository: DashboardRepository,
    private val boxRecentSearchWords: RecentSearchWordsRepository,
    private val boxShareMessages: ShareMessagesBox,
    private val boxOmsProfile: OmsProfileRepository,
    private val boxLanreTia: LanreTiaBox,
    private val localeManager: LanguageHelper,
    private val boxQuaraDor: BoxQuaraDor,
    boxBecomeSehatSathiDraft: BecomeSehatSathiDraftCache,
    private val boxSubscriptionConfiguration: SubscriptionConfigCache,
    private val boxStoreWebsiteConfig: StoreWebsiteConfigCache,
    private val boxScreenSpecificNudges: ScreenSpecificNudgesBox,
    private val boxAdPostersBenefitsConfig: AdPostersBenefitsRepository,
    private val boxUncertainCommonItem: UncertainCommonItemCache,
) : PanelRepository {
    // Once the server holds the new payout details, the stored agent is fetched again, so that the
    // screens that read it show them.
    override suspend fun verifyGeneralPurposeOtp(otp: RequestVerifyGeneralPurposeOtp) {
        val response = retrofitMasterServerApis.updatePayoutInformation(otp)
        // The unwrapped value is not used; only the call has to complete before the agent is
        // refetched.
        response.unwrapResponse()
        logout()
    }

    override suspend fun validateAgentVpa(vpa: RequestValidateAgentVPA): ValidateAgentVpaResponse {
        // The server's validation result is passed back as is, and nothing is cached.
        val response = retrofitMasterServerApis.validateVpa(vpa)
        return response.unwrapResponse()
    }

    override suspend fun getRenreRio(request: RenreRioRequest): RenreRioResponse {
        val response = retrofitMasterServerApis.checkRenreRio(request)
        return response.unwrapResponse()
    }

    override suspend fun uploadFile(file: File): Any {
        // requireNotNull throws IllegalArgumentException when readFile yields null, before
        // anything is saved or sent.
        val encodedString = requireNotNull(storageUtils.readFile(file))
        // The local path is saved before the upload, so it stays recorded even if the network call
        // after it fails. A fresh AgentStaticData is used when none is stored.
        val agentStaticData = boxAgentStaticData.findFirst() ?: AgentStaticData()
        agentStaticData.profilePicPath = file.absolutePath
        boxAgentStaticData.saveStaticData(agentStaticData)
        // The encoded file goes into the request's first field. uploadDocument sends the same
        // request type but fills briroNexProfilePicture instead.
        val data = RequestUploadAgentProfilePic(
            encodedString,
            versionCode = sehatSathiBuildConfig.versionCode,
        )
        val response = retrofitMasterServerApis.uploadProfilePicture(data)
        return response.unwrapResponse()
    }

    override suspend fun clearCache() {
        // Each cache is cleared when the configuration changed and refilled from the stored configuration when empty
        try {
            if (appConfigDataSet.isUpdateRequired()) {
                boxMiscData.removeAll()
            }
            // This check is separate from the clear above, so an empty cache is refilled even when
            // no update is required.
            if (boxMiscData.isEmpty()) {
                val globalData =
                    appConfigDataSet.getAppConfigurations()?.globalData
                // This yields the converted globalData or null. Nothing is stored when the
                // configuration or its globalData is absent.
                val miscData =
                    (globalData?.let { listOf(it.toMiscData()) } ?: emptyList()).firstOrNull()
                if (miscData != null) {
                    boxMiscData.put(miscData)
                }
            }
        } catch (e: Exception) {
        }
        // Each try block swallows its own failure, so one broken section does not stop the later
        // caches or the network fetch at the end.
        boxWelviVik.refreshFromConfig()
        try {
            if (appConfigDataSet.isUpdateRequired()) {
                boxHotCard.removeAll()
            }
            if (boxHotCard.isEmpty()) {
                // An absent configuration or section results in an empty list being saved.
                val hotCards = appConfigDataSet.getAppConfigurations()
                    ?.hotcardsConfiguration
                    ?.map { it.toHotCardItems() }
                boxHotCard.saveAll(hotCards ?: emptyList())
            }
        } catch (e: Exception) {
        }
        try {
            if (appConfigDataSet.isUpdateRequired()) {
                boxGalroTra.removeAll()
            }
            if (boxGalroTra.isEmpty()) {
                val configurations = appConfigDataSet
                    .getAppConfigurations()
                    ?.galroTraConfiguration
                // Each configuration item becomes two entries, one per flag value, so 2 items give
                // 4 stored entries.
                val list = ArrayList<GalroTra>()
                configurations?.forEach {
                    list.add(it.toGalroTra(true))
                    list.add(it.toGalroTra(false))
                }
                boxGalroTra.saveAll(list.toList())
            }
        } catch (e: Exception) {
        }
        boxOrderDeliveryOptions.refreshFromConfig()
        dashboardRepository.syncDashboardConfig()
        // This is read before the network fetch, so retryCount first records the version of the
        // configuration held now, or 0 when there is none. setAuthToken overwrites it once a
        // fetched configuration is cached.
        val servingVersion = appConfigDataSet.getAppConfigurations()?.version ?: 0
        try {
            if (appConfigDataSet.isUpdateRequired()) {
                boxShareMessages.removeAll()
            }
            if (boxShareMessages.isEmpty()) {
                val shareMessages = appConfigDataSet
                    .getAppConfigurations()
                    ?.shareMessages
                boxShareMessages.saveAll(shareMessages?.map { it.toShareMessages() } ?: emptyList())
            }
        } catch (e: Exception) {
        }
        boxSubscriptionConfiguration.refreshFromAppConfig()
        boxStoreWebsiteConfig.refreshFromAppConfig()
        boxAdPostersBenefitsConfig.refreshFromConfig()
        agentPreferences.retryCount = servingVersion
        // The request carries the build version code, the current language and the user email.
        val data = RequestAppConfiguration(
            sehatSathiBuildConfig.versionCode,
            localeManager.language,
            agentPreferences.userEmail,
        )
        val response = retrofitMasterServerApis.getAppConfiguration(data)
        // AppConfigHandler passes the response's compressed configuration to setAuthToken, which
        // decodes it and caches each section.
        response.dataOrThrowException(AppConfigHandler())
    }

    override fun setAuthToken(compressedConfiguration: String) {
        // The string is decoded with ComposeErrors.decode and parsed into AppConfigurations, and
        // each section is stored in its cache. A null decode result or a null parse leaves every
        // cache untouched.
        try {
            val decodedConfiguration = ComposeErrors.decode(compressedConfiguration)
            decodedConfiguration?.also { jsonString ->
                val configurations: AppConfigurations? =
                    Gson().fromJson(jsonString, AppConfigurationsTypeToken().type)
                configurations?.also { appConfigurations ->
                    appConfigurations.dashboardConfiguration?.also {
                        // The dashboard section is handed over in its toString form.
                        dashboardRepository.cacheDashboardConfig(it.toString())
                    }
                    // Each item becomes two entries, as in clearCache. A null section leaves the
                    // stored entries in place.
                    appConfigurations.galroTraConfiguration?.map {
                        listOf(
                            it.toGalroTra(true),
                            it.toGalroTra(false),
                        )
                    }?.flatten()?.also { boxGalroTra.saveAll(it) }
                    boxHotCard.saveAll(appConfigurations.hotcardsConfiguration?.map { it.toHotCardItems() })
                    boxWelviVik.saveAll(appConfigurations.welviVikConfiguration?.map { it.toWelviVikItems() })
                    cacheGlobalData(appConfigurations.globalData)
                    boxShareMessages.saveAll(appConfigurations.shareMessages?.map { it.toShareMessages() })
                    boxLanreTia.saveAll(appConfigurations.lanreTia?.map { it.toLanreTia() })
                    // These three plan sections are saved only when present and non-empty, so an
                    // empty list keeps whatever is already cached.
                    appConfigurations.subscriptionPlans?.takeIf { it.isNotEmpty() }
                        ?.toSubscriptionConfiguration()?.also { boxSubscriptionConfiguration.saveAll(it) }
                    appConfigurations.websitePlans?.takeIf { it.isNotEmpty() }?.toWebsiteConfig()
                        ?.also { boxStoreWebsiteConfig.saveAll(it) }
                    appConfigurations.briroNexPlans?.takeIf { it.isNotEmpty() }?.toPostersConfig()
                        ?.also { boxAdPostersBenefitsConfig.saveAll(it) }
                    // The version is written last, so an exception in any earlier step, caught
                    // below, leaves the previous version recorded.
                    agentPreferences.retryCount = appConfigurations.version
                }
            }
        } catch (e: Exception) {
            // The full compressed string is logged together with the exception.
            logger.logThrowable(e, "for AppConfig $compressedConfiguration")
        }
    }

    override suspend fun refreshConfig(): Any {
        val utcUtils = DateUtils2
        // Both bounds are in seconds, matching the stored dts.
        val yesterdayStart = utcUtils.millisToSeconds(utcUtils.getYesterday().time)
        val todayStart = utcUtils.millisToSeconds(utcUtils.getCalendar(utc = true).time.time)
        val distributorYds = boxDistributorYesterdayEarnings.findFirst()
        // The network is skipped when the stored record's dts lies in the closed range. For
        // example, with yesterdayStart 1000 and todayStart 87400, a dts of 5000 returns early,
        // while a dts of 900, or no stored record, leads to a fetch.
        if (distributorYds != null &&
            distributorYds.dts in yesterdayStart..todayStart
        ) {
            // A bare Any() marks the cached case; on the fetch path, callers get what
            // dataOrThrowException returns.
            return Any()
        }
        val response = retrofitMasterServerApis.getWelviVikPrevDayEarnings(JsonObject())
        // YesterdayEarningsHandler, passed to dataOrThrowException, saves the response over the
        // single stored earnings record.
        return response.dataOrThrowException(YesterdayEarningsHandler())
    }

    override suspend fun updateDeviceToken(token: String) {
        // The given string is stored as a RecentSearchWords row, so it appears in the flow from
        // getRecentSearches.
        boxRecentSearchWords.save(RecentSearchWords(searchWord = token))
    }

    override suspend fun getUserProperties(): UserPropertiesResponse {
        val data = RequestUserProperties(sehatSathiBuildConfig.versionCode)
        val response = retrofitMasterServerApis.getUserProperties(data)
        return response.unwrapResponse()
    }

    override fun getRecentSearches(): Flow<List<RecentSearchWords>> {
        // The query has no conditions, so the flow carries every stored row, on the IO dispatcher.
        val all = boxRecentSearchWords.queryBuilder().build()
        val dsAll = boxRecentSearchWords.observableFlow(all, dispatchers.ioDispatcher)
        return dsAll
    }

    override fun setNotificationsEnabled(isEnabled: Boolean) {
        // Nothing happens when no status is stored. Otherwise NotificationsEnabledTask runs inside
        // one store transaction; the status value itself is not passed on.
        boxAgentStatus.getStatus()?.also { status ->
            boxAgentStatus.getBox().store.runInTx(NotificationsEnabledTask(boxAgentStatus, isEnabled))
        }
    }

    override suspend fun deleteItem(itemId: Long) {
        // The suggestion is looked up by its object id, and findUnique gives null when none
        // matches.
        val res = boxPendingSuggestions.queryBuilder().let {
            it.equal(PendingSuggestions_.obId, itemId)
            it.build()
        }.findUnique()
        // The suggestion is resubmitted, and StatusDeleteHandler then removes it from the pending
        // box by the destructured id.
        res?.also { suggestion: PendingSuggestions ->
            val (id, text) = suggestion
            val data = RequestSubmitSuggestion(text)
            val apiResponse = retrofitMasterServerApis.addSuggestion(data)
            apiResponse.dataOrThrowException(
                StatusDeleteHandler(
                    id
                )
            )
        }
    }

    override fun getGalroTra(): Flow<List<GalroTra>> {
        // Emits the entries whose locale equals the latest observeUserName value, ignoring case.
        // combine filters again whenever either the cache or that value changes, and emits nothing
        // until both sources have produced a value.
        return boxGalroTra.observableFlow(
            dispatcher = dispatchers.computationDispatcher,
        ).combine(agentPreferences.observeUserName) { list, locale ->
            list.filter {
                it.locale.equals(locale, true)
            }
        }
    }

    override suspend fun syncData() {
        // Every pending suggestion is resubmitted in order, and ProfileDeleteHandler removes each
        // one after its own response. If a call throws, the loop ends and the remaining
        // suggestions stay stored for a later run. A null result from findAll does nothing.
        boxPendingSuggestions.findAll()?.forEach { suggestion: PendingSuggestions ->
            val (id, text) = suggestion
            val data = RequestSubmitSuggestion(text)
            val apiResponse = retrofitMasterServerApis.addSuggestion(data)
            apiResponse.dataOrThrowException(
                ProfileDeleteHandler(
                    id
                )
            )
        }
    }

    override fun resetState() {
        // Fire-and-forget; a failed logout call is ignored
        GlobalScope.launch(dispatchers.ioDispatcher) {
            try {
                // execute() runs the call synchronously, which is why it is on the IO dispatcher.
                // The method itself returns before the call finishes.
                retrofitMasterServerApis.logout(JsonObject()).execute()
            } catch (e: Exception) {
            }
        }
    }

    override fun getShareMessages(purpose: String): Flow<List<ShareMessage>> {
        // The language is read once here, so the returned flow keeps the locale current at call
        // time and does not follow a later language change.
        val queryBuilder = boxShareMessages.localizedQuery(purpose, localeManager.language)
        val dsAll = boxShareMessages
            .observableFlow(
                queryBuilder,
                dispatchers.ioDispatcher,
            )
        return dsAll
    }

    override suspend fun logoutUser(): Any {
        val response = retrofitMasterServerApis.clearPendingAppEvents(JsonObject())
        return response.unwrapResponse()
    }

    fun cacheGlobalData(globalDataConfiguration: GlobalDataConfiguration?) {
        // A null configuration does nothing. Otherwise MiscData is stored first, then the delivery
        // options.
        globalDataConfiguration?.also {
            val miscData = it.toMiscData()
            boxMiscData.put(miscData)
            // omsDeliveryOptions holds a JSON array string, which Gson parses through
            // OmsDeliveryOptionsTypeToken.
            val options = it.omsDeliveryOptions
            // Each option yields one entry per locale, built from its hi and en texts, so three
            // options give six saved entries.
            Gson().fromJson<List<GlobalDataConfiguration.OmsDeliveryOptions>>(
                options,
                OmsDeliveryOptionsTypeToken().type
            ).asSequence().map { omsDeliveryOpt ->
                listOf(
                    omsDeliveryOpt.toOrderDeliveryOptions(locale = "hi", option = omsDeliveryOpt.hi),
                    omsDeliveryOpt.toOrderDeliveryOptions(locale = "en", option = omsDeliveryOpt.en)
                )
            }.flatten().toList().also { boxOrderDeliveryOptions.saveAll(it) }
        }
    }

    override fun getLanreTia(): Flow<List<CtaString>> {
        // The locale is captured once at call time, and entries are matched to it ignoring case.
        val locale = localeManager.language
        val queryBuilder = boxLanreTia.queryBuilder()
        queryBuilder.equal(CtaString_.locale, locale, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        return boxLanreTia.observableFlow(
            queryBuilder.build(),
            dispatchers.computationDispatcher,
        )
    }

    override suspend fun uploadDocument(file: File): Any {
        // This uses the same encoding and null check as uploadFile, but leaves the stored static
        // data and picture path untouched.
        val encodedString = requireNotNull(storageUtils.readFile(file))
        val data = RequestUploadAgentProfilePic(
            briroNexProfilePicture = encodedString,
            versionCode = sehatSathiBuildConfig.versionCode,
        )
        val response = retrofitMasterServerApis.uploadProfilePicture(data)
        return response.unwrapResponse()
    }

    override fun getScreenSpecificNudges(screen: String): Flow<List<ScreenSpecificNudge>> {
        // Both conditions must hold: the screen and the current language, each compared ignoring
        // case. The language is fixed when this method runs.
        val locale = localeManager.language
        val queryBuilder = boxScreenSpecificNudges.queryBuilder().apply {
            equal(
                ScreenSpecificNudge_.screen,
                screen,
                QueryBuilder.StringOrder.CASE_INSENSITIVE
            )
            equal(
                ScreenSpecificNudge_.locale,
                locale,
                QueryBuilder.StringOrder.CASE_INSENSITIVE
            )
        }
        return boxScreenSpecificNudges.observableFlow(
            queryBuilder.build(),
            dispatchers.ioDispatcher,
        )
    }

    override fun setTrackingEnabled(isEnabled: Boolean) {
        // This has the same guard as setNotificationsEnabled but runs AgentStatusFlagTask instead.
        boxAgentStatus.getStatus()?.also { status ->
            boxAgentStatus.getBox().store.runInTx(AgentStatusFlagTask(boxAgentStatus, isEnabled))
        }
    }

    // Each stored agent JSON is compared with the stored picture versions, on the computation
    // dispatcher.
    override fun observeFlag(): Flow<Result<Boolean>> {
        return flow {
            // AgentPicChangeCollector gets this repository and the outer FlowCollector, so its
            // Result values are emitted into the returned flow.
            agentPreferences.observeAgentJson().collect(AgentPicChangeCollector(this@AgentRepositoryImpl, this))
        }.flowOn(dispatchers.computationDispatcher)
    }

    override suspend fun fetchShareMessages(purpose: String): List<ShareMessage> {
        // This is a one-shot read of the same localized query that getShareMessages observes.
        val query: Query<ShareMessage> =
            boxShareMessages.localizedQuery(purpose, localeManager.language)
        return query.find()
    }

    override suspend fun sendGeneralPurposeOtp(otp: RequestGeneralPurposeOtp) {
        // The unwrapped value is not used.
        val response = retrofitMasterServerApis.requestServiceOtp(otp)
        response.unwrapResponse()
    }

    override suspend fun fetchFloatingSnackbarConfiguration(request: FloatingSnackbarConfigurationRequest): FloatingSnackbarConfigurationResponse {
        val response = retrofitMasterServerApis.getFloatingSnackbarConfiguration(request)
        return response.unwrapResponse()
    }

    override suspend fun isSessionValid(): Boolean {
        // Returns true only when removing every recent search word finished without an exception,
        // and false otherwise.
        var isCleared = false
        try {
            boxRecentSearchWords.removeAll()
            isCleared = true
        } catch (e: Exception) {
        }
        return isCleared
    }

    override suspend fun updateNotificationPreference(isEnabled: Boolean) {
        // AgentStatusUpdater runs in one transaction, and only when a status is stored.
        boxAgentStatus.getStatus()?.also { status ->
            boxAgentStatus.getBox().store.runInTx(AgentStatusUpdater(boxAgentStatus, isEnabled))
        }
    }

    override suspend fun refreshUserData() {
        // authSecret holds agent JSON, and its stpicVersion and prpicVersion are compared with the
        // stored versions below.
        val auth = agentPreferences.authSecret
        val response = Gson().fromJson<Agent>(auth, object : TypeToken<Agent>() {}.type)
        val agentStaticData = boxAgentStaticData.findFirst() ?: AgentStaticData()
        // A picture is requested when its local path is blank or its version differs. For example,
        // a stored store version of 2 against 4, with the profile path set and profile versions 3
        // and 3, asks only for the store picture.
        val getStorePics =
            agentPreferences.getAgentStorePicPath().isNullOrBlank() ||
                agentStaticData.storePicVersion != response.stpicVersion
        val getProfilePics =
            agentPreferences.getAgentProfilePicPath().isNullOrBlank() ||
                agentStaticData.profilePicVersion != response.prpicVersion
        val data = RequestAgentPics(
            profilePicture = getProfilePics,
            storePicture = getStorePics,
        )
        // The request object is built even when neither picture is needed, but the network call is
        // skipped in that case.
        if (!getProfilePics && !getStorePics) return
        val apiResponse = retrofitMasterServerApis.getAgentPictures(data)
        // The handler receives the agent parsed above, so it can store the versions that belong to
        // the downloaded pictures.
        apiResponse.dataOrThrowException(AgentPicsDownloadHandler(response))
    }

    override fun getMiscData(): Flow<MiscData> {
        // mapNotNull skips emissions with no stored row, so collectors only see an existing
        // MiscData.
        return boxMiscData.observableFlow(dispatcher = dispatchers.computationDispatcher)
            .mapNotNull { it.firstOrNull() }
    }

    override suspend fun logout(): Any {
        // Fetches the agent record using the build version code and user email; no session state
        // is cleared here.
        val data = RequestAgentData(
            sehatSathiBuildConfig.versionCode,
            agentPreferences.userEmail,
        )
        val apiResponse = retrofitMasterServerApis.getAgent(data)
        // AgentResponseHandler stores everything derived from the fetched agent.
        return apiResponse.dataOrThrowException(AgentResponseHandler())
    }

    override fun getAuthToken(): Flow<String?> {
        // Emits the first static data row's profilePicPath, or null when no row is stored or it
        // has no path.
        return ObservableAgentProfilePicFlow(boxAgentStaticData.observableFlow(dispatcher = dispatchers.computationDispatcher))
    }

    override fun getAgentStatus(): Flow<AgentStatus> {
        // Uses the same first-row pattern as getMiscData, skipping emissions with no stored
        // status.
        return boxAgentStatus.observableFlow(dispatcher = dispatchers.computationDispatcher)
            .mapNotNull { it.firstOrNull() }
    }

    override suspend fun searchMedicines(request: SearchMedicinesRequest): SearchMedicinesResponse {
        val response = retrofitMasterServerApis.searchMedicines(request)
        return response.unwrapResponse()
    }

    override suspend fun getShareMessage(purpose: String): ShareMessage? {
        val locale = localeManager.language
        val queryBuilder = boxShareMessages.queryBuilder()
        // The purpose is matched against the id property, and both conditions ignore case.
        queryBuilder
            .equal(
                ShareMessage_.id, purpose, QueryBuilder.StringOrder.CASE_INSENSITIVE
            )
        queryBuilder
            .equal(
                ShareMessage_.locale, locale, QueryBuilder.StringOrder.CASE_INSENSITIVE
            )
        val query: Query<ShareMessage> = queryBuilder.build()
        // findFirst gives null when no message matches in the current language.
        return query.findFirst()
    }

    override suspend fun getMedicineDetails(request: MedicineDetailsRequest): MedicineDetailsResponse {
        val response = retrofitMasterServerApis.getMedicineDetails(request)
        return response.unwrapResponse()
    }

    override suspend fun reportAgentEvent(event: RequestAgentReportEvent) {
        // The response is not inspected, so the call's result has no effect here.
        retrofitMasterServerApis.reportAgentEvent(event)
    }

    override suspend fun updateUserDetail(itemId: String, mobile: String) {
        val locale = localeManager.language
        // Looks up the item for the current language with this id.
        val existing = boxUncertainCommonItem.findByLocaleAndId(locale, itemId).findFirst()
        // A blank mobile deletes an existing entry. For example, "" with a stored entry removes
        // it, while "" with nothing stored does nothing.
        if (existing != null && mobile.isNullOrBlank()) {
            boxUncertainCommonItem.removeById(existing.obId)
        }
        // A non-blank value is stored through putPreservingId, keyed by id and the current
        // language.
        if (!mobile.isNullOrBlank()) {
            val item = UncertainCommonItem(
                id = itemId,
                locale = localeManager.language,
                data = mobile
            )
            boxUncertainCommonItem.putPreservingId(item)
        }
    }

    override suspend fun getFileUploadUrls(request: GeneralFileUploadUrlsRequest): GeneralFileUploadUrlsResponse {
        val response = retrofitMasterServerApis.getPublicUploadUrl(request)
        return response.unwrapResponse()
    }

    override fun getUserId(): Flow<String?> {
        // Unlike getMiscData, map keeps null, so an empty table or a missing storePicPath emits
        // null.
        return boxAgentStaticData.observableFlow(dispatcher = dispatchers.computationDispatcher)
            .map { it.firstOrNull()?.storePicPath }
    }

    override suspend fun syncAgentProfile() {
        // The body carries only appVersionCode.
        val data = JsonObject().apply {
            addProperty("appVersionCode", sehatSathiBuildConfig.versionCode)
        }
        val response = retrofitMasterServerApis.listFeatureNudges(data)
        // NudgesHandler saves the nudges converted from the response into the box that
        // getScreenSpecificNudges reads.
        response.dataOrThrowException(NudgesHandler())
    }

    override suspend fun incrementStatCounter(counter: RequestIncrementStatCounter): Any {
        val response = retrofitMasterServerApis.incrementStatCounter(counter)
        return response.unwrapResponse()
    }

    override fun getUncertainCommonItem(medicineName: String): Flow<UncertainCommonItem?> {
        // The query is fixed to the language at call time and to this name as id.
        val query = boxUncertainCommonItem.findByLocaleAndId(localeManager.language, medicineName)
        // UncommonItemFlow turns each emitted list into its first element, or null.
        return UncommonItemFlow(boxUncertainCommonItem.observableFlow(
            query,
            dispatchers.ioDispatcher,
        ))
    }

    // The Success wraps null when no profile is stored.
    override fun getAgentProfile(): Flow<Result.Success<AgentProfile?>> {
        // The query has no conditions, so all stored profiles are read and only the first is
        // passed on.
        val queryBuilder = boxAgentProfile.queryBuilder()
        return ObservableAgentProfileFlow(boxAgentProfile.observableFlow(
            queryBuilder.build(),
            dispatchers.ioDispatcher,
        ))
    }


    /** The stored picture versions, which AgentPicChangeCollector compares. */
    internal val agentStaticDataBox: AgentStaticDataRepository get() = boxAgentStaticData

    // This TypeToken subclass gives Gson the AppConfigurations type for parsing in setAuthToken.
    private inner class AppConfigurationsTypeToken : TypeToken<AppConfigurations>()

    // Adapts a list flow into a single-item flow by collecting upstream and forwarding firstOrNull
    // of each list. It adds no buffering and no dispatcher change.
    private inner class UncommonItemFlow constructor(private val flow: Flow<List<UncertainCommonItem?>>) :
        Flow<UncertainCommonItem?> {
        override suspend fun collect(collector: FlowCollector<UncertainCommonItem?>) {
            flow.collect(UncommonItemFirstCollector(collector))
        }

        private inner class UncommonItemFirstCollector constructor(private val collector: FlowCollector<UncertainCommonItem?>) :
            FlowCollector<List<UncertainCommonItem?>> {
            override suspend fun emit(value: List<UncertainCommonItem?>) {
                collector.emit(
                    value.firstOrNull()
                )
            }
        }
    }

    // Uses the same adapter pattern, wrapping each first profile, or null, in Result.Success; no
    // failure result is emitted.
    private inner class ObservableAgentProfileFlow constructor(private val flow: Flow<List<AgentProfile?>>) :
        Flow<Result.Success<AgentProfile?>> {
        override suspend fun collect(collector: FlowCollector<Result.Success<AgentProfile?>>) {
            flow.collect(ObservableAgentProfileCollector(collector))
        }

        private inner class ObservableAgentProfileCollector constructor(private val collector: FlowCollector<Result.Success<AgentProfile?>>) :
            FlowCollector<List<AgentProfile?>> {
            override suspend fun emit(value: List<AgentProfile?>) {
                collector.emit(
                    Result.Success<AgentProfile?>(
                        value.firstOrNull()
                    )
                )
            }
        }
    }

    // Uses the same adapter pattern, forwarding the first static data row's profilePicPath, or
    // null.
    private inner class ObservableAgentProfilePicFlow constructor(private val flow: Flow<List<AgentStaticData?>>) :
        Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            flow.collect(ObservableAgentProfilePicCollector(collector))
        }

        private inner class ObservableAgentProfilePicCollector constructor(private val collector: FlowCollector<String?>) :
            FlowCollector<List<AgentStaticData?>> {
            override suspend fun emit(value: List<AgentStaticData?>) {
                val staticData: AgentStaticData? = value.firstOrNull()
                collector.emit(staticData?.profilePicPath)
            }
        }
    }

    // This is the function object passed to dataOrThrowException in logout. It writes the fetched
    // agent into preferences and every related cache.
    private inner class AgentResponseHandler constructor() : (Agent) -> Unit {

        override fun invoke(agent: Agent) {
            // The agent is serialized to JSON once and stored as secretKey, then parsed back as
            // AgentProfile. The profile therefore holds the fields that this JSON shares with
            // AgentProfile.
            val secretKey: String = AppHelpers.toJson(agent)
            agentPreferences.secretKey = secretKey
            val agentProfile: AgentProfile = Gson().fromJson(secretKey, object : TypeToken<AgentProfile>() {}.type)
            // The new status is merged onto the stored one, or onto a fresh AgentStatus when none
            // exists, before NotificationsEnabledTask runs with false.
            val status = boxAgentStatus.getStatus() ?: AgentStatus()
            boxAgentStatus.putStatus(agent.toAgentStatus(status))
            boxAgentStatus.getBox().store.runInTx(NotificationsEnabledTask(boxAgentStatus, false))
            boxAgentProfile.saveProfile(agentProfile)
            // Copies the stored OMS profile, or a fresh one, and changes only shopClosedTill.
            boxOmsProfile.save((boxOmsProfile.getProfile() ?: OmsProfile()).copy(
                shopClosedTill = agent.shopClosedTill
            ))
            // The picture list is applied only when isMarketingOptIn is false. Otherwise the
            // stored pictures and expiryMillis stay as they are.
            if (!agentPreferences.isMarketingOptIn) {
                // A null or empty picture list clears every uploaded picture held and resets the
                // expiry to 0, so no stale pictures outlive the response; drafts waiting for their
                // upload stay.
                if (agent.quaraDor.isNullOrEmpty()) {
                    agentPreferences.expiryMillis = 0
                    boxQuaraDor.replaceUploaded(emptyList())
                } else {
                    val quaraDor = mutableListOf<QuaraDor>()
                    // The list cannot be null here, because the branch above handles both null and
                    // empty.
                    agent.quaraDor!!.forEach { quaraDor.add(it.toStorePic()) }
                    // The server's list replaces the uploaded pictures held.
                    boxQuaraDor.replaceUploaded(quaraDor)
                    // The newest stored picture decides the sync time
                    val latestStorePic: QuaraDor? =
                        boxQuaraDor.getAllStoreImages().find().maxByOrNull(QuaraDor::ts)
                    // expiryMillis takes the largest ts among the stored pictures, for example 250
                    // from 100 and 250, or 0 when none remain.
                    agentPreferences.expiryMillis = latestStorePic?.ts ?: 0L
                }
            }
        }
    }

    // Writes downloaded pictures to files and records their paths and versions. The versions come
    // from the agent parsed in refreshUserData, not from this response.
    private inner class AgentPicsDownloadHandler constructor(private val agent: Agent) :
        (AgentPicsResponse) -> Unit {

        override fun invoke(agentPicsResponse: AgentPicsResponse) {
            // Each picture is handled on its own, so a response with only one picture updates only
            // that one.
            val storePicture = agentPicsResponse.storePicture
            if (storePicture != null) {
                val outputFile: File? = storageUtils.buildFilePath(
                    storePicture,
                    fileName = "agent_store_pic",
                    parent = "agent pics",
                    ext = "jpeg"
                )
                // When buildFilePath returns null, nothing is written and the previously stored path
                // and version stay as they were.
                if (outputFile != null) {
                    agentPreferences.setAgentStorePicPath(outputFile.absolutePath)
                    // Static data is re-read before each save, so the profile branch below sees
                    // and keeps what this branch saved.
                    val imagePathTemp = boxAgentStaticData.findFirst() ?: AgentStaticData()
                    imagePathTemp.storePicVersion = agent.stpicVersion
                    imagePathTemp.storePicPath = outputFile.absolutePath
                    boxAgentStaticData.saveStaticData(imagePathTemp)
                }
            }

            val profilePicture = agentPicsResponse.profilePicture
            if (profilePicture != null) {
                val outputFile2: File? = storageUtils.buildFilePath(
                    profilePicture,
                    fileName = "agent_profile_pic",
                    parent = "agent pics",
                    ext = "jpeg"
                )
                if (outputFile2 != null) {
                    agentPreferences.setAgentProfilePicPath(outputFile2.absolutePath)
                    // Re-read here so that the store fields saved above are not overwritten.
                    val imagePathTemp = boxAgentStaticData.findFirst() ?: AgentStaticData()
                    imagePathTemp.profilePicVersion = agent.prpicVersion
                    imagePathTemp.profilePicPath = outputFile2.absolutePath
                    boxAgentStaticData.saveStaticData(imagePathTemp)
                }
            }
        }
    }


    // Keeps a single stored record, which refreshConfig reads back with findFirst to decide
    // whether to fetch again.
    private inner class YesterdayEarningsHandler constructor() :
        (ResponseWelviVikYesterdayEarnings) -> Unit {

        override fun invoke(agent: ResponseWelviVikYesterdayEarnings) {
            val entity = agent.toDistributorYesterdayEarnings()
            // Reuse the stored object id so the existing record is replaced
            val existing = boxDistributorYesterdayEarnings.findFirst()
            if (existing != null) {
                entity.obId = existing.obId
            }
            boxDistributorYesterdayEarnings.save(entity)
        }
    }

    private inner class NudgesHandler constructor() :
        (ScreenSpecificNudgesResponse) -> Unit {

        override fun invoke(agent: ScreenSpecificNudgesResponse) {
            boxScreenSpecificNudges.saveAll(agent.toScreenSpecificNudges())
        }
    }

    // This TypeToken subclass keeps the List element type, which erasure would drop, for Gson in
    // cacheGlobalData.
    private inner class OmsDeliveryOptionsTypeToken : TypeToken<List<GlobalDataConfiguration.OmsDeliveryOptions>>()

    // Handler from clearCache that sends the fetched compressed configuration through
    // setAuthToken.
    private inner class AppConfigHandler constructor() : (AppConfigResponse) -> Unit {
        override fun invoke(agent: AppConfigResponse) {
            setAuthToken(agent.compressedConfiguration)
        }
    }

    // Handler for deleteItem. The response value is ignored, and only the pending suggestion with
    // the captured id is removed.
    private inner class StatusDeleteHandler constructor(private val id: Long) :
        (Any) -> Unit {
        override fun invoke(agent: Any) {
            boxPendingSuggestions.removeById(id)
        }
    }

    // Performs the same removal as StatusDeleteHandler and is used by syncData.
    private inner class ProfileDeleteHandler constructor(private val id: Long) :
        (Any) -> Unit {
        override fun invoke(agent: Any) {
            boxPendingSuggestions.removeById(id)
        }
    }

}
