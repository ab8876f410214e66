/*
 * Holds two required strings, en and hi, with no Gson serialization annotations.
 */
package com.alveza.mhcpanel.data.models.request.customerauth

data class CategoryRM(
    val en: String,
    val hi: String,
)
