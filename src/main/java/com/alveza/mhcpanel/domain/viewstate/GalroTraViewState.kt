/*
 * Holds one item's id, category, title, description and icon URL for display.
 */
package com.alveza.mhcpanel.domain.viewstate

data class GalroTraViewState(
      val obId: Long,
      val category: String,
      val title: String,
      val desc: String,
      val iconUrl: String)
