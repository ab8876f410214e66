/*
 * Holds in-depth medicine fields and renders the benefit and safety-advice lists as HTML-tagged
 * strings, each entry a bold title, a line break, then its description.
 */
package com.alveza.mhcpanel.data.models.response.onemg.detail

data class InDepthData(
    val missedDosage: Any?,
    val quickTips: String?,
    val safetyAdvice: List<SafetyAdvice>?,
    val introduction: String?,
    val benefits: List<MedicineBenefit>?,
    val manufacturer: MedicineManufacturer?,
) {
    val stringedBenefits: String
        get() {
            val builder = StringBuilder()
            // A null list yields an empty string, and a null title or description adds empty text.
            benefits?.forEachIndexed { index, medicineBenefit ->
                builder.append("<b>${medicineBenefit.header.orEmpty()}</b>")
                builder.append("<br>")
                builder.append(medicineBenefit.description.orEmpty())
                // Adds a blank line between entries but not after the last, so two benefits give
                // <b>A</b><br>x<br><br><b>B</b><br>y.
                if (index != benefits.size - 1) {
                    builder.append("<br><br>")
                }
            }
            return builder.toString()
        }

    val stringedSafetyAdvice: String
        get() {
            val builder = StringBuilder()
            // Uses the same layout as benefits, with each advice entry's question as the bold
            // title.
            safetyAdvice?.forEachIndexed { index, medicineBenefit ->
                builder.append("<b>${medicineBenefit.question.orEmpty()}</b>")
                builder.append("<br>")
                builder.append(medicineBenefit.description.orEmpty())
                if (index != safetyAdvice.size - 1) {
                    builder.append("<br><br>")
                }
            }
            return builder.toString()
        }
}
