package io

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexData
import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexSection
import com.alveza.mhcpanel.data.models.entities.brironex.AdPostersBenefitsConfig
import com.alveza.mhcpanel.data.models.entities.brironex.AdPostersBenefitsConfig_
import com.alveza.mhcpanel.data.models.request.brironex.AddCustomPosterRequest
import com.alveza.mhcpanel.data.models.request.brironex.UpdateBriroNexRequest
import app.brironex.BriroNexDataSource
import app.dispatchers.AppCoroutineDispatchers
import extensions.toJsonString
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import app.paging.LanguageHelper
import app.cache.BriroNexDataRepository
import app.cache.BriroNexSectionRepository
import app.cache.AdPostersBenefitsRepository
import app.util3.DateUtils2
import javax.inject.Inject

class BriroNexRepositoryImpl @Inject constructor(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val dataSource: BriroNexDataSource,
    private val briroNexBox: BriroNexDataRepository,
    private val briroNexSectionsBox: BriroNexSectionRepository,
    private val benefitsConfigBox: AdPostersBenefitsRepository,
    private val dispatchers: AppCoroutineDispatchers,
    private val localeManager: LanguageHelper,
) : BriroNexRepository {

    /**
     * The refetch runs before the update result is returned. If the refetch throws, that result is
     * lost.
     */
    override suspend fun updateBriroNex(request: UpdateBriroNexRequest): Any? {
        return dataSource.updateBriroNex(request).also {
            resetCustomPosters()
        }
    }

    override fun getAdPosters(): Flow<List<BriroNexData>> {
        return briroNexBox.observableFlow(
            briroNexBox.queryBuilder().build(),
            appCoroutineDispatchers.ioDispatcher
        )
    }

    override suspend fun resetCustomPosters() {
        val adPosters = dataSource.fetchAdPosters()
        // The posters are round-tripped through JSON to get typed BriroNexData. A null JSON string
        // saves no posters.
        val posters =
            adPosters.adPosters.toJsonString()
                ?.let { Gson().fromJson<List<BriroNexData>>(it, BriroNexListTypeToken().getType()) }
                ?: emptyList()

        // Posters still shown on the website also get the "live_on_website" section tag
        val postersToSave = posters.map {
            // showOnWebsiteTill is in seconds and is scaled to milliseconds before comparing, e.g.
            // 1700000000 becomes 1700000000000. The check is strict, so a poster ending exactly
            // now is not tagged.
            if (DateUtils2.secondsToMillis(it.showOnWebsiteTill.toLong()) > System.currentTimeMillis())
                it.copy(
                    sectionTags = listOf(
                        "live_on_website",
                        *it.sectionTags.toTypedArray()
                    )
                ) else it
        }
        // The fetched list replaces the stored one in one transaction, so observers see each poster
        // once, and never an empty store while posters exist.
        briroNexBox.getBox().store.runInTx {
            briroNexBox.removeAll()
            briroNexBox.saveAll(postersToSave)
            briroNexSectionsBox.removeAll()
            briroNexSectionsBox.saveAll(adPosters.sections)
        }
    }

    /**
     * The subclass keeps List<BriroNexData> available to Gson at runtime, which a plain List class
     * would lose.
     */
    class BriroNexListTypeToken : TypeToken<List<BriroNexData>>()

    override fun getBriroNexSections(): Flow<List<BriroNexSection>> {
        return briroNexSectionsBox.observableFlow(
            briroNexSectionsBox.queryBuilder().build(),
            appCoroutineDispatchers.ioDispatcher
        )
    }

    override fun getBenefitsConfig(): Flow<AdPostersBenefitsConfig> {
        return benefitsConfigBox.observableFlow(
            benefitsConfigBox.queryBuilder()
                .equal(
                    AdPostersBenefitsConfig_.locale,
                    localeManager.language,
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                ).build(),
            dispatchers.ioDispatcher
        ).mapNotNull {
            // An empty query result emits nothing, so collectors wait until a config for the
            // language is stored.
            it.firstOrNull()
        }
    }

    /**
     * The refetch is skipped when the delete call throws.
     */
    override suspend fun deleteBriroNex(id: String) {
        dataSource.deleteCustomPoster(id)
        resetCustomPosters()
    }

    override suspend fun addCustomPoster(request: AddCustomPosterRequest) {
        dataSource.addCustomPoster(request)
        resetCustomPosters()
    }
}
