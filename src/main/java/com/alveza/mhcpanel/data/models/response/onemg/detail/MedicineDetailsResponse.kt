package com.alveza.mhcpanel.data.models.response.onemg.detail

import com.alveza.mhcpanel.data.models.response.onemg.search.MedicineResult
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable. Three annotation strings differ from their property names
 * (overviewData, concernsData, highLightsData), so renaming a property leaves its string
 * unchanged.
 */
data class MedicineDetailsResponse(
    @b_2("mmid") val mmid: String?,
    @b_2("name") val name: String?,
    @b_2("companyName") val companyName: String?,
    @b_2("images") val images: List<Image>?,
    @b_2("omgType") val omgType: String?,
    @b_2("packSize") val packSize: String?,
    @b_2("meta") val meta: String?,
    @b_2("rxRequired") val rxRequired: Boolean?,
    @b_2("substitutes") val substitutes: List<MedicineResult>?,
    @b_2("inDepthData") val inDepthData: InDepthData?,
    @b_2("medicineOverviewData") val overviewData: MedicineOverviewData?,
    @b_2("patientConcernsData") val concernsData: List<PatientConcernsData>?,
    @b_2("highlights") val highLightsData: String?,
    @b_2("drugMetaData") val drugMetaData: MedicineResult?,
    @b_2("storageCondition") val storageCondition: StorageConditionResponse?,
    @b_2("dataFound") val dataFound: Boolean?,
)
