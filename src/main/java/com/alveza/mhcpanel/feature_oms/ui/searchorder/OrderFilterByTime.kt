/*
 * Enumerates time ranges for filtering, from all time to last month.
 */
package com.alveza.mhcpanel.feature_oms.ui.searchorder

enum class OrderFilterByTime {
    ALL_TIME,
    THIS_WEEK,
    LAST_WEEK,
    THIS_MONTH,
    LAST_MONTH,
}
