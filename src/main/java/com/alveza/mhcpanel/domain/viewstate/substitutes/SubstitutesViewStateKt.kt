package com.alveza.mhcpanel.domain.viewstate.substitutes

import app.bodytag.util.BodyTagUtils
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import com.alveza.mhcpanel.data.models.response.medicinesubstitute.Substitutes

/**
 * Identity and pricing fields come from the substitute. Duration, quantity, dosage, frequency,
 * other and isPrescriptionRequired are copied from originalMedicine, so the prescribed regimen
 * carries over. A substitute is offered because it is in stock, so the result is always marked
 * available, and a null uPrice becomes 0f.
 */
fun SubstitutesViewState.toRequestOfferedMedicine(originalMedicine: RequestOfferedMedicines): RequestOfferedMedicines {
    return RequestOfferedMedicines(
        mId = this.mId,
        mmId = this.mmId,
        name = this.name,
        salt = this.salt,
        type = this.type,
        packing = this.packing,
        duration = originalMedicine.duration,
        quantity = originalMedicine.quantity,
        dosage = originalMedicine.dosage,
        frequency = originalMedicine.frequency,
        other = originalMedicine.other,
        isPrescriptionRequired = originalMedicine.isPrescriptionRequired,
        available = true,
        medicineDataVersion = BodyTagUtils.getIntOrDefault(this.medicineDataVersion),
        companyName=this.companyName,
        category=this.category,
        packForm=this.packForm,
        dfSingular=this.dfSingular,
        uip=this.uip,
        form=this.form,
        packSizeLabel=this.packSizeLabel,
        mrp=this.mrp,
        drugCls=this.drugCls,
        su=this.su,
        saltVerbose=this.saltVerbose,
        meta=this.meta,
        dfPlural=this?.dfPlural,
        omg=this?.omg,
        uPrice= this?.uPrice?.toFloat()?:0f,
        dosagePerDay = this?.dosagePerDay
    )
}

/**
 * packing is read from the nested mrp object and becomes an empty string when absent.
 * rxRequired is taken from the substitute's rxRequired.
 */
fun Substitutes.toSubstitutesViewState(): SubstitutesViewState {
    return SubstitutesViewState(
        mmId = this.mmId,
        name = this.name,
        rxRequired = this.rxRequired,
        salt = this.salt,
        type = this.type,
        packing = this.mrp.packing?:"",
        medicineDataVersion = BodyTagUtils.getIntOrDefault(this.medicineDataVersion),
        companyName=this.companyName,
        category=this.category,
        packForm=this.packForm,
        dfSingular=this.dfSingular,
        uip=this.uip,
        form=this.form,
        packSizeLabel=this.packSizeLabel,
        mrp=this.mrp,
        drugCls=this.drugCls,
        su=this.su,
        saltVerbose=this.saltVerbose,
        meta=this.meta,
        dfPlural=this?.dfPlural,
        omg=this?.omg,
        uPrice= this?.uPrice,
        dosagePerDay = this?.dosagePerDay
    )
}
