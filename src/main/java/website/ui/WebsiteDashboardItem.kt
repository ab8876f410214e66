/*
 * Models each kind of row the website dashboard can show; every subclass overrides the itemId
 * declared on the sealed base.
 */
package website.ui

sealed class WebsiteDashboardItem(open val itemId: String) {
    data class WebsiteBannerItem(override val itemId: String, val websiteDomain: String) : WebsiteDashboardItem(itemId)
    data class WebsiteTrafficItem(override val itemId: String, val totalViews: String, val totalOrders: String) : WebsiteDashboardItem(itemId)
    data class  NavigationItem(override val itemId: String, val items: List<Item>) : WebsiteDashboardItem(itemId) {
        /**
         * Because Item is a data class, equality includes the action lambda, so two Items with
         * matching fields but separately created lambdas are not equal.
         */
        data class Item(
            val icon:Int,
            val title : Int,
            val description : Int,
            val action: () -> Unit,
            val isNew: Boolean
        )
    }

    data class UnlockHeaderItem(override val itemId: String) : WebsiteDashboardItem(itemId)

}
