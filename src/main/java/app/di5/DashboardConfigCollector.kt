/*
 * Publishes the dashboard widgets with a top dummy item placed first, and records the hot-cards
 * snap-in factor as the snackbar height.
 */
package app.di5

import com.alveza.mhcpanel.data.models.response.dashboard.DashboardConfig

internal fun HomeViewModel.collectDashboardConfig(homewidgets: List<DashboardConfig.DashboardItem>) {
    val mutableList: MutableList<DashboardConfig.DashboardItem> = homewidgets.toMutableList()
    mutableList.add(
        0, DashboardConfig.TopDummyView(
            649098502,
            localeManager.language, "top_dummy_view"
        )
    )
    dashboardItemsLiveData.postValue(mutableList)
    // Reads the list as passed in, without the dummy item; this is null when there are no HotCards
    // or they have no meta.
    floatingSnackbarHeight =
        homewidgets.filterIsInstance<DashboardConfig.HotCards>().firstOrNull()?.meta?.snapInTimeFactor
}
