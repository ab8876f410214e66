package com.alveza.mhcpanel.data.models.request.sendOffer

import com.alveza.mhcpanel.data.models.entities.medicines.Medicines
import com.alveza.mhcpanel.data.models.entities.orders.OmsOffer
import app.bodytag.util.BodyTagUtils.getIntOrDefault

/**
 * Converts an offered medicine to its request form and converts any substitute the same way,
 * recursively. A null quantity is sent as 1 and a null unit price as 0f.
 */
fun OmsOffer.OfferMedicines.offerToRequestOfferedMedicine(): RequestOfferedMedicines =
    RequestOfferedMedicines(
        mId = mId, name = name, type = type, mmId = mmid, salt = salt,
        packing = packing, duration = duration,
        quantity = quantity ?: 1, dosage = dosage, frequency = frequency,
        other = other, isPrescriptionRequired = isPrescriptionRequired,
        available = available, medicineDataVersion = getIntOrDefault(medicineDataVersion),
        substitute = substitute?.offerToRequestOfferedMedicine(),
        companyName = companyName, category = category, packForm = packForm,
        dfSingular = dfSingular, uip = uip, form = form, packSizeLabel = packSizeLabel,
        mrp = mrp, drugCls = drugCls, su = su, saltVerbose = saltVerbose, meta = meta,
        dfPlural = dfPlural, omg = omg, uPrice = uPrice ?: 0f, dosagePerDay = dosagePerDay,
        chemistQuotedAmount = chemistQuotedAmount
    )

/**
 * Copies a smaller set of fields than the offer conversion. Substitute, company, pricing-detail
 * and other omitted fields take the constructor defaults. An empty list gives an empty list.
 */
fun List<Medicines>.toRequestOfferMedicines(): List<RequestOfferedMedicines> =
    map { medicine ->
        RequestOfferedMedicines(
            mId = medicine.mId, name = medicine.name, type = medicine.type, mmId = medicine.mmid, salt = medicine.salt,
            packing = medicine.packing, duration = medicine.duration,
            quantity = medicine.quantity ?: 1, dosage = medicine.dosage, frequency = medicine.frequency,
            other = medicine.other, isPrescriptionRequired = medicine.isPrescriptionRequired,
            available = medicine.available, medicineDataVersion = getIntOrDefault(medicine.medicineDataVersion),
            packSizeLabel = medicine.packSizeLabel,dfPlural = medicine.dfPlural,dfSingular = medicine.dfSingular,
            uPrice = medicine.uPrice ?: 0f,
            chemistQuotedAmount = medicine.chemistQuotedAmount
        )
    }
