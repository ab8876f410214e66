/*
 * A contract for poster and section data. Writes, the reset and deletion by id are suspending
 * calls, while posters, sections and the benefits config are exposed as Flows that callers
 * collect.
 */
package io

import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexData
import com.alveza.mhcpanel.data.models.entities.brironex.BriroNexSection
import com.alveza.mhcpanel.data.models.entities.brironex.AdPostersBenefitsConfig
import com.alveza.mhcpanel.data.models.request.brironex.AddCustomPosterRequest
import com.alveza.mhcpanel.data.models.request.brironex.UpdateBriroNexRequest
import kotlinx.coroutines.flow.Flow

interface BriroNexRepository {
    suspend fun addCustomPoster(request: AddCustomPosterRequest)
    /**
     * The result is typed Any?, so callers must check whatever comes back themselves.
     */
    suspend fun updateBriroNex(request: UpdateBriroNexRequest): Any?
    fun getAdPosters(): Flow<List<BriroNexData>>
    fun getBriroNexSections(): Flow<List<BriroNexSection>>
    fun getBenefitsConfig(): Flow<AdPostersBenefitsConfig>
    suspend fun deleteBriroNex(id: String)
    suspend fun resetCustomPosters()
}
