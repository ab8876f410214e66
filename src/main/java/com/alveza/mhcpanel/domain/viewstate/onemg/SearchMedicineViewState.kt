/*
 * Holds one medicine search result for display, with medForm and metaInfo giving form and meta
 * with a capitalised first letter.
 */
package com.alveza.mhcpanel.domain.viewstate.onemg

data class SearchMedicineViewState(
    val mmid: String, val name: String, val type: String, val drugCls: String,
    val prescriptionRequired: Boolean, val pricePerMed: String, val pricePerStrip: String,
    val form: String, val packing: String?, val meta: String?,
    val dfSingular: String, val salt: String?, val image: String?) {

    val medForm get() = form.firstCapital()
    /**
     * A null meta is read as empty, so metaInfo is never null.
     */
    val metaInfo get() = (meta ?: "").firstCapital()

    /**
     * Blank input, even spaces only, gives "", and otherwise only the first character changes,
     * e.g. "tablet" becomes "Tablet".
     */
    private fun String.firstCapital() =
        if(this.isBlank()) ""
        else this[0].uppercaseChar() + this.substring(1, this.length)
}
