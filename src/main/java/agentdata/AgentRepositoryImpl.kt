package agentdata

import androidx.emoji2.text.k_2
import app.cache.AgentStatusFlagTaskC
import app.cache.BoxQuaraDor
import app.events.Result
import app.storage.ObjectBoxRepository
import app.util3.FileCacheHelper
import com.alveza.mhcpanel.data.models.entities.GalroTra
import com.alveza.mhcpanel.data.models.entities.OmsProfile
import com.alveza.mhcpanel.data.models.entities.QuaraDor
import com.alveza.mhcpanel.data.models.entities.agent.AgentProfile
import com.alveza.mhcpanel.data.models.entities.agent.AgentStaticData
import com.alveza.mhcpanel.data.models.entities.agent.AgentStatus
import com.alveza.mhcpanel.data.models.entities.agent.toAgentStatus
import com.alveza.mhcpanel.data.models.entities.toDistributorYesterdayEarnings
import com.alveza.mhcpanel.data.models.entities.uncertainitems.UncertainCommonItem
import com.alveza.mhcpanel.data.models.response.ResponseWelviVikYesterdayEarnings
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.agentauth.agent.toStorePic
import com.alveza.mhcpanel.data.models.response.agentdetails.AgentPicsResponse
import com.alveza.mhcpanel.data.models.response.appconfig.AppConfigResponse
import com.alveza.mhcpanel.data.models.response.appconfig.AppConfigurations
import com.alveza.mhcpanel.data.models.response.appconfig.GlobalDataConfiguration
import com.alveza.mhcpanel.data.models.response.nudges.ScreenSpecificNudgesResponse
import com.alveza.mhcpanel.data.models.response.nudges.toScreenSpecificNudges
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import com.google.gson.reflect.TypeToken as TypeRef
import java.io.File

class AgentRepositoryImpl(
    private val dbRepository: ObjectBoxRepository,
    private val networkDataSource: RemoteData,
    private val storageUtils: IPicStorageUtils,
    private val logger: Logger,
    private val agentPreferences: AgentPreferences
) {

    private val agentStatusBox = dbRepository.agentStatusBox
    private val agentStaticDataBox = dbRepository.storePicDataBox
    private val disEarningsVisibilityBox = dbRepository.disEarningsVisibilityBox
    private val omsProfileBox = dbRepository.omsProfileBox
    private val agentProfileBox = dbRepository.agentProfileBox
    private val quaraDorBox: BoxQuaraDor = dbRepository.quaraDorBox
    private val distributorYesterdayEarningsBox = dbRepository.distributorYesterdayEarningsBox
    private val screenSpecificNudgesBox = dbRepository.screenSpecificNudgesBox
    private val pendingSuggestionsBox = dbRepository.pendingSuggestionsBox
    private val uncertainCommonItemBox = dbRepository.uncertainCommonItemBox


    private inner class AppConfigurationsTypeToken : TypeRef<AppConfigurations>()

    private fun setAuthToken(token: String?) {
        agentPreferences.setAuthToken(token)
    }

    fun observeUncommonItemById(id: Long): Flow<UncertainCommonItem?> {
        return UncommonItemFlow(uncertainCommonItemBox.getObjectFlowById(id))
    }

    // Keeps only the earning visibilities of the current locale
    fun loadGalroTra(): Flow<List<GalroTra>> {
        // combine emits only after both the box and the locale flow have emitted once. It then
        // re-runs the filter whenever either one changes.
        return combine(
            disEarningsVisibilityBox.getObjectFlow(),
            agentPreferences.getLocaleFlow(),
            GalroTraByLocale()
        )
    }


    fun getObservableAgentStatus(): Flow<AgentStatus?> {
        return ObservableAgentStatusFlow(agentStatusBox.getStoreFlowStatus())
    }

    fun getObservableAgentProfile(): Flow<Result.Success<AgentProfile?>> {
        return ObservableAgentProfileFlow(agentProfileBox.getObjectFlow())
    }

    fun getObservableAgentProfilePic(): Flow<String?> {
        return ObservableAgentProfilePicFlow(agentStaticDataBox.getObjectFlow())
    }

    /**
     * Only the first row is emitted. An empty query result emits null instead of being skipped.
     */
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

    /**
     * The profile is always wrapped in Success, even when no row exists and the value is null.
     */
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

    private inner class ObservableAgentStatusFlow constructor(private val flow: Flow<List<AgentStatus?>>) :
        Flow<AgentStatus?> {
        override suspend fun collect(collector: FlowCollector<AgentStatus?>) {
            flow.collect(ObservableAgentStatusCollector(collector))
        }

        private inner class ObservableAgentStatusCollector constructor(private val collector: FlowCollector<AgentStatus?>) :
            FlowCollector<List<AgentStatus?>> {
            override suspend fun emit(value: List<AgentStatus?>) {
                collector.emit(value.firstOrNull())
            }
        }
    }

    /**
     * Emits profilePicPath, which is null both when no row is stored and when the row has no path
     * yet.
     */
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

    private inner class GalroTraByLocale :
        suspend (List<GalroTra>, String?) -> List<GalroTra> {

        override suspend fun invoke(visibilities: List<GalroTra>, locale: String?): List<GalroTra> {
            val result: MutableList<GalroTra> = ArrayList()
            val iterator = visibilities.iterator()
            while (iterator.hasNext()) {
                val galroTra = iterator.next()
                // This is a strict equality check. A null locale matches only entries whose locale
                // is also null, and no match gives an empty list rather than a fallback.
                if (galroTra.locale == locale) {
                    result.add(galroTra)
                }
            }
            return result
        }
    }

    private inner class AgentTypeToken : TypeRef<Agent>()


    private inner class AgentResponseHandler constructor() : (Agent) -> Unit {

        override fun invoke(agent: Agent) {
            val secretKey: String = k_2.B(agent)
            agentPreferences.setSecretKey(secretKey)
            val agentProfile: AgentProfile = Gson().fromJson(secretKey, object : TypeRef<AgentProfile>() {}.type)
            // When no status is stored yet, a default AgentStatus is the base, so toAgentStatus
            // always has an object to merge the agent's fields into.
            val status = agentStatusBox.getValue() ?: AgentStatus()
            agentStatusBox.putStatus(agent.toAgentStatus(status))
            agentStatusBox.dbRepository.boxStore.J(AgentStatusFlagTaskC(agentStatusBox, false))
            agentProfileBox.setValue(agentProfile)
            // The copy keeps every other stored OmsProfile field and replaces only shopClosedTill.
            // A default OmsProfile is the base when none is stored.
            omsProfileBox.setValue((omsProfileBox.getValue() ?: OmsProfile()).copy(
                shopClosedTill = agent.shopClosedTill
            ))
            // Store pictures and the expiry value are only touched when marketing opt-in is off.
            // Otherwise both keep whatever was stored before.
            if (!agentPreferences.isMarketingOptIn()) {
                // A null or empty picture list clears every stored picture and resets the expiry
                // to 0, so no stale pictures outlive the response.
                if (agent.quaraDor.isNullOrEmpty()) {
                    agentPreferences.setExpiryMillis(0)
                    quaraDorBox.removeAll()
                } else {
                    val quaraDor = mutableListOf<QuaraDor>()
                    agent.quaraDor!!.forEach { quaraDor.add(it.toStorePic()) }
                    quaraDorBox.saveAll(quaraDor)
                    // The newest stored picture decides the sync time
                    val latestStorePic: QuaraDor? =
                        quaraDorBox.getAllStoreImages().find().maxByOrNull(QuaraDor::ts)
                    agentPreferences.setExpiryMillis(latestStorePic?.ts ?: 0L)
                }
            }
        }
    }

    private inner class AgentPicsDownloadHandler constructor(private val agent: Agent) :
        (AgentPicsResponse) -> Unit {

        override fun invoke(agentPicsResponse: AgentPicsResponse) {
            val storePicture = agentPicsResponse.storePicture
            // Each picture is handled on its own. A missing store picture does not stop the
            // profile picture from being saved.
            if (storePicture != null) {
                val outputFile: File? = FileCacheHelper.createFile(
                    storageUtils = storageUtils,
                    storePicture,
                    tag = "agent_store_pic",
                    key = "agent pics"
                )
                // When createFile returns null, nothing is written and the previously stored path
                // and version stay as they were.
                if (outputFile != null) {
                    agentPreferences.setDeviceId(outputFile.absolutePath)
                    // Only the first AgentStaticData row is updated, or a new one is created when
                    // none exists. Fields not set here keep their stored values.
                    val imagePathTemp = agentStaticDataBox.findFirst() ?: AgentStaticData()
                    imagePathTemp.storePicVersion = agent.stpicVersion
                    imagePathTemp.storePicPath = outputFile.absolutePath
                    agentStaticDataBox.put(imagePathTemp)
                }
            }

            val profilePicture = agentPicsResponse.profilePicture
            if (profilePicture != null) {
                val outputFile2: File? = FileCacheHelper.createFile(
                    storageUtils = storageUtils,
                    profilePicture,
                    tag = "agent_profile_pic",
                    key = "agent pics"
                )
                if (outputFile2 != null) {
                    agentPreferences.setRegion(outputFile2.absolutePath)
                    // The row is read again rather than reusing the one from the store-picture
                    // branch. This way the store picture path and version saved just above are
                    // kept when the profile fields are set.
                    val imagePathTemp = agentStaticDataBox.findFirst() ?: AgentStaticData()
                    imagePathTemp.profilePicVersion = agent.prpicVersion
                    imagePathTemp.profilePicPath = outputFile2.absolutePath
                    agentStaticDataBox.put(imagePathTemp)
                }
            }
        }
    }


    private inner class YesterdayEarningsHandler constructor() :
        (ResponseWelviVikYesterdayEarnings) -> Unit {

        override fun invoke(agent: ResponseWelviVikYesterdayEarnings) {
            val entity = agent.toDistributorYesterdayEarnings()
            // Reuse the stored object id so the existing record is replaced
            val existing = distributorYesterdayEarningsBox.getValue()
            // When no earnings record is stored yet, put inserts the entity with its own id as a
            // new record.
            if (existing != null) {
                entity.obId = existing.obId
            }
            distributorYesterdayEarningsBox.put(entity)
        }
    }

    private inner class NudgesHandler constructor() :
        (ScreenSpecificNudgesResponse) -> Unit {

        override fun invoke(agent: ScreenSpecificNudgesResponse) {
            screenSpecificNudgesBox.setValue(agent.toScreenSpecificNudges())
        }
    }

    private inner class OmsDeliveryOptionsTypeToken : TypeRef<List<GlobalDataConfiguration.OmsDeliveryOptions>>()

    private inner class AppConfigHandler constructor() : (AppConfigResponse) -> Unit {
        override fun invoke(agent: AppConfigResponse) {
            setAuthToken(agent.compressedConfiguration)
        }
    }

    private inner class StatusDeleteHandler constructor(private val id: Long) :
        (Any) -> Unit {
        override fun invoke(agent: Any) {
            // The response value is ignored. Each call removes the pending suggestion with this
            // id.
            pendingSuggestionsBox.removeById(id)
        }
    }

    private inner class ProfileDeleteHandler constructor(private val id: Long) :
        (Any) -> Unit {
        override fun invoke(agent: Any) {
            // The response value is ignored here as well. The same pending-suggestion removal by
            // id is done for profile deletes.
            pendingSuggestionsBox.removeById(id)
        }
    }

}
