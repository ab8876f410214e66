/*
 * Holds everything one medicine details screen shows as read-only nullable values, most defaulting
 * to null, with only dataFound required at construction. The check methods report whether a
 * section's data is missing, so a caller can hide that section. Two formatters build display text:
 * an HTML snippet for the manufacturer and a capitalized form label.
 */
package com.alveza.mhcpanel.domain.viewstate.onemg.details

import com.alveza.mhcpanel.data.models.response.onemg.detail.InDepthData
import com.alveza.mhcpanel.data.models.response.onemg.detail.MedicineManufacturer
import com.alveza.mhcpanel.data.models.response.onemg.detail.MedicineOverviewData
import com.alveza.mhcpanel.data.models.response.onemg.detail.PatientConcernsData
import com.alveza.mhcpanel.data.models.response.onemg.search.MedicineResult
import com.alveza.mhcpanel.domain.viewstate.onemg.SearchMedicineViewState

data class MedicineDetailsViewState(
        val mmid: String? = null,
        val imagesList: List<String>? = null,
        val medName: String? = null,
        val companyName: String? = null,
        val rxRequired: Boolean? = null,
        val substitutes: List<MedicineResult>? = null,
        val inDepthData: InDepthData? = null,
        val overviewData: MedicineOverviewData? = null,
        val concernsData: List<PatientConcernsData>? = null,
        val dataFound: Boolean?,
        val hightLights: String? = null,
        val drugMetaData: SearchMedicineViewState? = null,
        val storageCondition: String? = null,
        val meta: String? = null,
        val pricePerItem: String? = null,
        val totalPrice: String? = null,
        val form: String? = null,
        val type: String? = null,
        val salt: String? = null
) {

    /**
     * Blank input returns "" before str[0] is read, so an empty string never throws; for example
     * "tablet" becomes "Tablet", and the rest stays unchanged.
     */
    private fun getFirstCapital(str: String): String {
        return if (str.isBlank()) "" else str[0].uppercaseChar() + str.substring(1)
    }

    fun compositionAbsent(): Boolean {
        return salt == null || salt.isBlank()
    }

    fun imagesAbsent(): Boolean {
        return imagesList == null || imagesList.isEmpty()
    }

    fun overviewAbsent(): Boolean {
        return overviewData == null
    }

    /**
     * Overview, concerns and in-depth data count as absent only when null, so an empty concerns
     * list still counts as present, unlike images and substitutes.
     */
    fun concernsAbsent(): Boolean {
        return concernsData == null
    }

    fun inDepthAbsent(): Boolean {
        return inDepthData == null
    }

    fun isStripType(): Boolean {
        // The match ignores case, so "STRIP" counts; a null or blank form gives false.
        return !form.isNullOrBlank() && form.equals("strip", true)
    }

    fun substitutesAbsent(): Boolean {
        return substitutes == null || substitutes.isEmpty()
    }

    fun getManufacturerAddress(): String {
        val manufacturer: MedicineManufacturer? = inDepthData?.manufacturer
        // A missing name or address becomes an empty string, so with no manufacturer the result is
        // "<b></b><br>".
        return "<b>${manufacturer?.name ?: ""}</b><br>" + (manufacturer?.address
                ?: "")
    }

    fun getManufacturerAbsent(): Boolean {
        val manufacturer: MedicineManufacturer? = inDepthData?.manufacturer
        // A null or blank name or address makes the whole manufacturer absent, so a name without
        // an address counts as absent.
        return manufacturer == null || manufacturer.name.isNullOrBlank()
                || manufacturer.address.isNullOrBlank()
    }

    fun getMedForm(): String {
        // A null form gives "Item", but a blank non-null form gives "" through getFirstCapital.
        return if (form == null) "Item" else getFirstCapital(form)
    }
}
