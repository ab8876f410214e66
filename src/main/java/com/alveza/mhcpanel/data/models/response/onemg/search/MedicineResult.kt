/*
 * Carries one medicine search result with its maker, dosage form, salts, price and images. It also
 * builds a per-unit price label from uPrice and the unit name.
 */
package com.alveza.mhcpanel.data.models.response.onemg.search

import com.alveza.mhcpanel.data.models.entities.medicines.MedicineMrp
import com.alveza.mhcpanel.data.models.entities.medicines.MedicineSaltVerbose
import com.alveza.mhcpanel.data.models.response.onemg.detail.Image
import app.bodytag.util.BodyTagUtils.formatDoubleString

data class MedicineResult(
    val category: String?,
    val companyName: String?,
    val dfPlural: String?,
    val dfSingular: String?,
    val drugCls: String?,
    val form: String?,
    val meta: String?,
    val mmid: String?,
    val mrp: MedicineMrp?,
    val name: String?,
    val rxRequired: Boolean?,
    val salt: String?,
    val saltVerbose: List<MedicineSaltVerbose?>?,
    val su: Int?,
    val type: String?,
    val uPrice: Double?,
    val uip: Int?,
    val images: List<Image?>?,
) {
    /**
     * Joins the rupee sign, the formatted uPrice, a slash and the unit name, which is type, else
     * form, else empty; e.g. type "tablet" gives "₹<price>/tablet", and both null leave a trailing
     * slash.
     */
    fun getPerUnitPrice(): String {
        return StringBuilder()
            .append('\u20B9')
            .append(formatDoubleString(uPrice))
            .append('/')
            .append(type ?: form ?: "")
            .toString()
    }
}
