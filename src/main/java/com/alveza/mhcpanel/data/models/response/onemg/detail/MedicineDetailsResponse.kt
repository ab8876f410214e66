/*
 * Holds the top-level medicine detail payload that Gson fills from JSON; every field is nullable,
 * so a missing key leaves null.
 */
package com.alveza.mhcpanel.data.models.response.onemg.detail

import com.alveza.mhcpanel.data.models.response.onemg.search.MedicineResult
import com.google.gson.annotations.SerializedName

/**
 * Three properties differ from their JSON keys: overviewData reads medicineOverviewData,
 * concernsData reads patientConcernsData and highLightsData reads highlights; substitutes and
 * drugMetaData reuse the search result type.
 */
data class MedicineDetailsResponse(
    @SerializedName("mmid") val mmid: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("companyName") val companyName: String?,
    @SerializedName("images") val images: List<Image>?,
    @SerializedName("omgType") val omgType: String?,
    @SerializedName("packSize") val packSize: String?,
    @SerializedName("meta") val meta: String?,
    @SerializedName("rxRequired") val rxRequired: Boolean?,
    @SerializedName("substitutes") val substitutes: List<MedicineResult>?,
    @SerializedName("inDepthData") val inDepthData: InDepthData?,
    @SerializedName("medicineOverviewData") val overviewData: MedicineOverviewData?,
    @SerializedName("patientConcernsData") val concernsData: List<PatientConcernsData>?,
    @SerializedName("highlights") val highLightsData: String?,
    @SerializedName("drugMetaData") val drugMetaData: MedicineResult?,
    @SerializedName("storageCondition") val storageCondition: StorageConditionResponse?,
    @SerializedName("dataFound") val dataFound: Boolean?,
)
