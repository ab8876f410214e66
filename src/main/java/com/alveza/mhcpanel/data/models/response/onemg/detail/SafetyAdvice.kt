/*
 * Carries one safety-advice entry with its label, texts, icon and colour code, all nullable.
 */
package com.alveza.mhcpanel.data.models.response.onemg.detail

data class SafetyAdvice(
    val color_code: ColorCode?,
    val description: String?,
    val display_text: String?,
    val icon_url: String?,
    val key: String?,
    val label: String?,
    val question: String?,
    val tag: String?
)
