/*
 * Shared contract for list entries, each exposing an integer item view type.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model

interface RecyclerViewItem {
    val itemViewType: Int
}
