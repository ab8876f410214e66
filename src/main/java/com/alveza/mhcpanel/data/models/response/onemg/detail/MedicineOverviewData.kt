/*
 * Holds a medicine's overview texts and joins its side-effect list into one display string.
 */
package com.alveza.mhcpanel.data.models.response.onemg.detail

data class MedicineOverviewData(
    val howToTake: String?,
    val mechanismOfAction: String?,
    val sideEffects: List<String?>?,
    val uses: String?
) {
    fun getStringedSideEffects(): String {
        val stringBuilder = StringBuilder("")
        sideEffects?.forEachIndexed { index, sideEffect ->
            stringBuilder.append("\u2022 $sideEffect")
            // Skips the separator after the last entry, so two items give "• a<br>• b"; a null
            // list gives "".
            if (index != sideEffects.size - 1) stringBuilder.append("<br>")
        }
        return stringBuilder.toString()
    }
}
