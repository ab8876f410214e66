/*
 * Declares an empty singleton object with no members or state.
 */
package com.alveza.mhcpanel.domain.viewstate.medicinecategory

object MedicineInput
