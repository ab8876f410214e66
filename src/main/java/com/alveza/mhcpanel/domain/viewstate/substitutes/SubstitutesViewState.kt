/*
 * Describes one substitute medicine row. The required identity and label fields come first, a
 * selected flag marks the chosen row, and the many nullable catalogue details default to null.
 */
package com.alveza.mhcpanel.domain.viewstate.substitutes

import com.alveza.mhcpanel.data.models.entities.medicines.MedicineMrp
import com.alveza.mhcpanel.data.models.entities.medicines.MedicineSaltVerbose

/**
 * mId is the only var, so it can be reassigned after construction. Because it is a
 * primary-constructor property, changing it also changes the results of equals, hashCode and copy.
 */
data class SubstitutesViewState(

    var mId: Int = 0,
    val mmId: String,
    val name: String,
    val rxRequired: Boolean,
    val salt: String,
    val type: String,
    val packing: String,

    //Marks the selected item in the list
    val selected: Boolean = false,

    val medicineDataVersion: Int? = null,
    val companyName: String? = null,

    val category: String? = null,
    val packForm: String? = null,
    val dfSingular: String? = null,
    val uip: Int? = null,
    val form: String? = null,
    val packSizeLabel: String? = null,
    val mrp: MedicineMrp? = null,
    val drugCls: String? = null,
    val su: Int? = null,
    val saltVerbose: List<MedicineSaltVerbose>? = null,
    val meta: String? = null,
    val dfPlural: String? = null,
    val omg: Boolean? = null,

    val uPrice: Double? = null,

    // Number of doses per day
    val dosagePerDay: Float? = null
)
