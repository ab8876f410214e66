/*
 * Carries one patient question, its answer and its like count.
 */
package com.alveza.mhcpanel.data.models.response.onemg.detail

data class PatientConcernsData(
    val answer: String?,
    val id: Int?,
    val like_count: Int?,
    val question: String?,
    val slug: Any?,
) {
    /**
     * A null like_count gives the text "null", because Kotlin's toString on a nullable Int prints
     * that.
     */
    val likeCount: String get() = like_count.toString()
}
