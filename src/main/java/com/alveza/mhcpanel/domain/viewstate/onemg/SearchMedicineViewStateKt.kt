/*
 * Converts medicine search results into view states one by one, keeping order, and fills missing
 * required fields with an empty string, or false for the prescription flag, so only packing, meta,
 * salt and image can be null.
 */
@file:JvmName("SearchMedicineViewStateKt")

package com.alveza.mhcpanel.domain.viewstate.onemg

import com.alveza.mhcpanel.data.models.response.onemg.search.MedicineResult

fun List<MedicineResult>.toSearchMedicineViewState(): List<SearchMedicineViewState> {
    return map {
        // Both prices are stored as text via toString, and image is the medium value of the first
        // entry whose medium is not blank, or null if there is none.
        SearchMedicineViewState(
            mmid = it.mmid ?: "",
            type = it.type ?: "",
            name = it.name ?: "",
            drugCls = it.drugCls ?: "",
            prescriptionRequired = it.rxRequired ?: false,
            pricePerMed = it.uPrice?.toString() ?: "",
            pricePerStrip = it.mrp?.price?.toString() ?: "",
            form = it.form ?: "",
            packing = it.mrp?.packing,
            meta = it.meta,
            dfSingular = it.dfSingular ?: "",
            salt = it.salt,
            image = it.images?.firstOrNull{ !it?.medium.isNullOrBlank() }?.medium
        )
    }
}
