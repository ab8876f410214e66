/*
 * Filter for a record list: record type codes, defaulting to the single code 100, and a date range
 * label, defaulting to "all".
 */
package com.alveza.mhcpanel.patient_old_flow.ui.followup.models

data class Filter(val recordTypes: IntArray = intArrayOf(100), val dateRange: String = "all")
