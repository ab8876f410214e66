/*
 * Gson model of a provisional diagnosis whose snake_case JSON keys map to camelCase properties,
 * with every field nullable so a missing key stays null.
 */
package com.alveza.mhcpanel.data.models.response.erx

import com.google.gson.annotations.SerializedName

data class ProvisionalDiagnosis(
	@field:SerializedName("consumer_name") val consumerName: String?,
	@field:SerializedName("erm_icd9_code") val ermIcd9Code: String?,
	@field:SerializedName("icd10cm") val icd10cm: String?,
	@field:SerializedName("manual") val manual: Boolean?,
	@field:SerializedName("synonyms") val synonyms: String?,
	@field:SerializedName("term_icd9_text") val termIcd9Text: String?
)
