/*
 * Turns API medication responses into new Medicines entities by copying fields one to one. The JVM
 * name MedicinesKt gives Java callers a fixed class to call.
 */
@file:JvmName("MedicinesKt")

package com.alveza.mhcpanel.data.models.entities.medicines

import com.alveza.mhcpanel.data.models.response.medicines.MedicationResponse
import app.bodytag.util.BodyTagUtils.getIntOrDefault

fun List<MedicationResponse>.toMedicines(): List<Medicines> =
    map {
      // Each entity starts with obId 0, available true and no order target, because the response
      // supplies none of these.
      Medicines().apply {
        mId = it.mId
        name = it.name
        salt = it.salt
        type = it.type
        dosage = it.dosage
        frequency = it.frequency
        other = it.other
        packing = it.packing
        quantity = it.quantity
        duration = it.durationResponse
        // The entity's mmid cannot be null, so a missing response value is stored as an empty
        // string.
        mmid = it.mmId.orEmpty()
        isPrescriptionRequired = it.isPrescriptionRequired
        medicineDataVersion = getIntOrDefault(it.medicineDataVersion)
        companyName = it.companyName
        category = it.category
        packForm = it.packForm
        dfPlural = it.dfPlural
        dfSingular = it.dfSingular
        uip = it.uip
        form = it.form
        packSizeLabel = it.packSizeLabel
        mrp = it.mrp
        drugCls = it.drugCls
        su = it.su
        saltVerbose = it.saltVerbose
        meta = it.meta
        omg = it.omg
        uPrice = it.uPrice
        dosagePerDay = it.dosagePerDay
        chemistQuotedAmount = it.chemistQuotedAmount
      }
    }
