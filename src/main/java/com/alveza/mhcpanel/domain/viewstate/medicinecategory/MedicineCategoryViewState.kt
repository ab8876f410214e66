/*
 * Holds a category name and a discount kept as mutable text.
 */
package com.alveza.mhcpanel.domain.viewstate.medicinecategory

data class MedicineCategoryViewState(
    val categoryName: String,
    var discount: String,
)
