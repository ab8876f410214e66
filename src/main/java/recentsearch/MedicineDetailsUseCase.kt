/*
 * Fetches a medicine's details from the repository and maps the response into a
 * MedicineDetailsViewState, with the IO dispatcher handed to the SuspendUseCase base. Missing
 * strings become empty and a missing rxRequired becomes false. List and nested fields such as
 * substitutes and meta pass through as they are. drugMetaData is used twice: once mapped into a
 * nested SearchMedicineViewState, and again for flat price, form, type and salt fields read
 * straight from it.
 */
package recentsearch

import javax.inject.Inject

import agentdata.PanelRepository
import app.di2.SuspendUseCase
import app.dispatchers.AppCoroutineDispatchers
import com.alveza.mhcpanel.data.models.request.onemg.MedicineDetailsRequest
import com.alveza.mhcpanel.domain.viewstate.onemg.SearchMedicineViewState
import com.alveza.mhcpanel.domain.viewstate.onemg.details.MedicineDetailsViewState

class MedicineDetailsUseCase @Inject constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    val agentRepository: PanelRepository
) : SuspendUseCase<MedicineDetailsRequest, MedicineDetailsViewState>(appCoroutineDispatchers.ioDispatcher) {

    override suspend fun execute(parameters: MedicineDetailsRequest): MedicineDetailsViewState {
        val response = agentRepository.getMedicineDetails(parameters)
        // imagesList keeps each image's medium value and drops images whose medium is null. It is
        // null when the response has no images list.
        return MedicineDetailsViewState(
            mmid = response.mmid ?: "",
            imagesList = response.images?.mapNotNull { it.medium },
            medName = response.name ?: "",
            companyName = response.companyName ?: "",
            rxRequired = response.rxRequired ?: false,
            substitutes = response.substitutes,
            inDepthData = response.inDepthData,
            overviewData = response.overviewData,
            concernsData = response.concernsData,
            dataFound = response.dataFound,
            hightLights = response.highLightsData,
            drugMetaData = response.drugMetaData?.run {
                // Inside run, bare names such as mmid and name refer to drugMetaData's fields, not
                // the response's. A missing uPrice or mrp price becomes an empty string.
                SearchMedicineViewState(
                    mmid = mmid ?: "",
                    name = name ?: "",
                    type = type ?: "",
                    drugCls = drugCls ?: "",
                    prescriptionRequired = rxRequired ?: false,
                    pricePerMed = uPrice?.toString() ?: "",
                    pricePerStrip = mrp?.price?.toString() ?: "",
                    form = form ?: "",
                    packing = mrp?.packing,
                    meta = meta,
                    dfSingular = dfSingular ?: "",
                    salt = salt,
                    image = images?.firstOrNull {
                        // isNullOrBlank is true for a null element or a null medium, so those are
                        // skipped along with blank ones. image stays null when no entry qualifies.
                        !it?.medium.isNullOrBlank()
                    }?.medium
                )
            },
            storageCondition = response.storageCondition?.displayText,
            meta = response.meta,
            pricePerItem = response.drugMetaData?.uPrice?.toString(),
            totalPrice = response.drugMetaData?.mrp?.price?.toString(),
            form = response.drugMetaData?.form,
            type = response.drugMetaData?.type,
            salt = response.drugMetaData?.salt
        )
    }
}
