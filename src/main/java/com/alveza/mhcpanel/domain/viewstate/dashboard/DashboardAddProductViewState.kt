/*
 * Holds an image, a description and its colour, all as strings.
 */
package com.alveza.mhcpanel.domain.viewstate.dashboard

data class DashboardAddProductViewState(
    val image: String,
    val desc: String,
    val descColor: String
)
