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
import app.paging.LanguageHelper
import app.cache.BriroNexDataRepository
import app.cache.BriroNexSectionRepository
import app.cache.AdPostersBenefitsRepository
import app.util3.DateUtils2

class BriroNexRepositoryImpl(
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
    override suspend fun updatePosters(request: UpdateBriroNexRequest): Any? {
        return dataSource.updateBriroNex(request).also {
            fetchPosters()
        }
    }

    override fun getAdPosters(): Flow<List<BriroNexData>> {
        return briroNexBox.observableFlow(
            briroNexBox.queryBuilder().c(),
            appCoroutineDispatchers.ioDispatcher
        )
    }

    override suspend fun fetchPosters() {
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
            if (DateUtils2.secondsToMillis(it.showOnWebsiteTill) > System.currentTimeMillis())
                it.copy(
                    sectionTags = listOf(
                        "live_on_website",
                        *it.sectionTags.toTypedArray()
                    )
                ) else it
        }
        briroNexBox.save(*postersToSave.toTypedArray())
        briroNexSectionsBox.save(
            *adPosters.sections.toTypedArray()
        )
    }

    /**
     * The subclass keeps List<BriroNexData> available to Gson at runtime, which a plain List class
     * would lose.
     */
    class BriroNexListTypeToken : TypeToken<List<BriroNexData>>()

    override fun getBriroNexSections(): Flow<List<BriroNexSection>> {
        return briroNexSectionsBox.observableFlow(
            briroNexSectionsBox.queryBuilder().c(),
            appCoroutineDispatchers.ioDispatcher
        )
    }

    override fun observeAdPostersConfig(): Flow<AdPostersBenefitsConfig> {
        return benefitsConfigBox.observableFlow(
            benefitsConfigBox.queryBuilder()
                .l(
                    AdPostersBenefitsConfig_.locale,
                    localeManager.getLanguage(),
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                ).c(),
            dispatchers.ioDispatcher
        ).map {
            // An empty query result makes first() throw NoSuchElementException inside the flow, so
            // collectors get an error instead of a value.
            it.first()
        }
    }

    /**
     * The refetch is skipped when the delete call throws.
     */
    override suspend fun deleteCustomPoster(id: String) {
        dataSource.deleteCustomPoster(id)
        fetchPosters()
    }

    override suspend fun addCustomPoster(request: AddCustomPosterRequest) {
        dataSource.addCustomPoster(request)
        fetchPosters()
    }
}
