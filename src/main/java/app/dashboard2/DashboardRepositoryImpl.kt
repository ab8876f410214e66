/*
 * Builds the dashboard item list from stored JSON and keeps that JSON up to date.
 * parseDashboardConfig turns a JSON object with an items array into typed items by each item's
 * itemType, dropping unknown types; cacheDashboardConfig and syncDashboardConfig both run their
 * input through it and store the re-serialized result in SettingsStore. observeDashboardItems
 * combines three SettingsStore flows, parses the config and the agent on every emission, filters
 * items by locale and adjusts some items for the agent.
 */
package app.dashboard2

import androidx.emoji2.text.AppHelpers
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent
import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig
import app.config.AppConfigDataSet
import app.events.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.settings.SettingsStore
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class DashboardRepositoryImpl @Inject constructor(
    private val agentPreferences: SettingsStore,
    private val appConfigDataSet: AppConfigDataSet,
) : DashboardRepository {

    override fun observeDashboardItems(): Flow<Result<List<DashboardConfig.DashboardItem>>> {
        // Re-runs whenever any of the three flows emits. The first value is parsed as the
        // dashboard config, the second as the agent, and the third is compared with each item's
        // locale.
        return combine(
            agentPreferences.observeRegion,
            agentPreferences.observeAuthState(),
            agentPreferences.observeUserName
        ) { dashboardJson, agentJson, region ->
            val agent = Gson().fromJson<Agent>(agentJson, AgentTypeToken().type)
            val dashboardConfig = parseDashboardConfig(dashboardJson)

            val dashboardItems = dashboardConfig?.dashboardItems
                ?.mapNotNull { item ->
                    if (item.locale != region) return@mapNotNull null
                    val transformed = when (item) {
                        is DashboardConfig.DetailedAction,
                        is DashboardConfig.HotCards,
                        is DashboardConfig.ManageStore,
                        is DashboardConfig.BuyFromDistributors,
                        is DashboardConfig.BuyFromBrands,
                        is DashboardConfig.StoreNews -> item

                        is DashboardConfig.BraveNia -> {
                            // The BraveNia item is kept only while the agent has no active
                            // website.
                            if (!agent.hasActiveWebsite) item else return@mapNotNull null
                        }

                        is DashboardConfig.IncreaseIncomeOptions -> {
                            // The website counts as live only if the agent may show it and has a
                            // non-blank site domain; canShowWebsite true with siteDomain "" gives
                            // false.
                            val isActualWebsite = agent.canShowWebsite && !agent.siteDomain.isNullOrBlank()
                            val shouldMerge = item.meta?.mergeActiveWebsiteView == true
                            // Only items whose meta sets mergeActiveWebsiteView to true are copied
                            // with the agent's website state and domain; a null meta leaves the
                            // item unchanged.
                            if (shouldMerge) {
                                item.copy(
                                    showUnlockedWebsite = isActualWebsite,
                                    storeLink = agent.siteDomain
                                )
                            } else {
                                item
                            }
                        }

                        // The platform links are always replaced by the fixed pair below
                        is DashboardConfig.BadhaoApnaBusiness -> {
                            item.copy(
                                plaforms = ArrayList<DashboardConfig.BadhaoApnaBusiness.BadhaoApnaBusinessPlatform>().apply {
                                    add(
                                        DashboardConfig.BadhaoApnaBusiness.BadhaoApnaBusinessPlatform(
                                            "facebook",
                                            "https://facebook.example/store-page"
                                        )
                                    )
                                    add(
                                        DashboardConfig.BadhaoApnaBusiness.BadhaoApnaBusinessPlatform(
                                            "youtube",
                                            "https://youtube.example/c/store-channel"
                                        )
                                    )
                                }
                            )
                        }

                        else -> item
                    }
                    transformed
                }

            // A null or blank config yields an empty list rather than an error.
            Result.Success(dashboardItems.orEmpty())
        }
    }

    override fun cacheDashboardConfig(dashboardJson: String?) {
        // Parsing then re-serializing keeps only the item types parseDashboardConfig recognises;
        // null or blank input leaves the stored config as it was.
        val dashboardConfig = parseDashboardConfig(dashboardJson)
        if (dashboardConfig == null) return
        agentPreferences.setDashboardConfig(AppHelpers.toJson(dashboardConfig))
    }

    override fun syncDashboardConfig() {
        val isUpdateRequired = appConfigDataSet.isUpdateRequired()
        val theme = agentPreferences.preferredTheme
        // Refreshes from the app configuration only when no preferred theme is stored or the data
        // set reports that an update is required; otherwise the stored config stays.
        if (theme.isNullOrBlank() || isUpdateRequired) {
            // The configuration object is serialized to JSON so it goes through the same parsing
            // as cached input.
            val dashboardConfig =
                appConfigDataSet.getAppConfigurations()?.dashboardConfiguration?.let { AppHelpers.toJson(it) }
            val config = parseDashboardConfig(dashboardConfig)
            if (config == null) return
            agentPreferences.setDashboardConfig(AppHelpers.toJson(config))
        }
    }

    fun parseDashboardConfig(dashboardJson: String?): DashboardConfig? {
        if (dashboardJson.isNullOrBlank()) return null
        // Expects a JSON object with an items array whose elements are objects carrying a string
        // itemType; input of any other shape throws rather than returning null.
        val dashboardItems = JsonParser.parseString(dashboardJson)
            .asJsonObject
            .get("items")
            .asJsonArray
            .mapNotNull<JsonElement, DashboardConfig.DashboardItem> {
                val json = it.asJsonObject
                val itemType = it.asJsonObject.get("itemType").asString
                // Each itemType selects one Gson target type; vertical_hotcards and
                // horizontal_hotcards both yield HotCards, and any unrecognised type becomes null
                // and is dropped by mapNotNull.
                when (itemType) {
                    "detailed_action" -> Gson().fromJson<DashboardConfig.DetailedAction>(
                        json,
                        DetailedActionTypeToken().type
                    )

                    "vertical_hotcards" -> Gson().fromJson<DashboardConfig.HotCards>(
                        json,
                        VerticalHotCardsTypeToken().type
                    )

                    "increase_your_income_v2" -> Gson().fromJson<DashboardConfig.IncreaseIncomeOptions>(
                        json,
                        IncreaseIncomeOptionsTypeToken().type
                    )

                    "badhao_apna_business_v2" -> Gson().fromJson<DashboardConfig.BadhaoApnaBusiness>(
                        json,
                        BadhaoApnaBusinessTypeToken().type
                    )

                    "unlock_store_website_v2" -> Gson().fromJson<DashboardConfig.BraveNia>(
                        json,
                        BraveNiaTypeToken().type
                    )

                    "manage_your_store_v2" -> Gson().fromJson<DashboardConfig.ManageStore>(
                        json,
                        ManageStoreTypeToken().type
                    )

                    "buy_from_distributor_v2" -> Gson().fromJson<DashboardConfig.BuyFromDistributors>(
                        json,
                        BuyFromDistributorsTypeToken().type
                    )

                    "horizontal_hotcards" -> Gson().fromJson<DashboardConfig.HotCards>(
                        json,
                        HorizontalHotCardsTypeToken().type
                    )

                    "store_news_v2" -> Gson().fromJson<DashboardConfig.StoreNews>(
                        json,
                        StoreNewsTypeToken().type
                    )

                    "buy_from_brands_v2" -> Gson().fromJson<DashboardConfig.BuyFromBrands>(
                        json,
                        BuyFromBrandsTypeToken().type
                    )

                    else -> null
                }
            }

        return DashboardConfig(dashboardItems)
    }

    /**
     * These TypeToken subclasses carry the full target type to Gson at run time.
     */
    class AgentTypeToken : TypeToken<Agent>()
    class DetailedActionTypeToken : TypeToken<DashboardConfig.DetailedAction>()
    class VerticalHotCardsTypeToken : TypeToken<DashboardConfig.HotCards>()
    class IncreaseIncomeOptionsTypeToken : TypeToken<DashboardConfig.IncreaseIncomeOptions>()
    class BadhaoApnaBusinessTypeToken : TypeToken<DashboardConfig.BadhaoApnaBusiness>()
    class BraveNiaTypeToken : TypeToken<DashboardConfig.BraveNia>()
    class ManageStoreTypeToken : TypeToken<DashboardConfig.ManageStore>()
    class BuyFromDistributorsTypeToken : TypeToken<DashboardConfig.BuyFromDistributors>()
    class HorizontalHotCardsTypeToken : TypeToken<DashboardConfig.HotCards>()
    class StoreNewsTypeToken : TypeToken<DashboardConfig.StoreNews>()
    class BuyFromBrandsTypeToken : TypeToken<DashboardConfig.BuyFromBrands>()
}
