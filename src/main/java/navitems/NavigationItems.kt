package navitems

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import website.ui.WebsiteDashboardItem.NavigationItem.Item

/** Adds one row (icon, title, description) of the website dashboard's navigation card. */
fun MutableList<Item>.addNavigationItem(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes description: Int,
    action: () -> Unit,
) {
    add(Item(icon, title, description, action, false))
}

/** Adds a row that carries the "new" badge while isNew holds. */
fun MutableList<Item>.addNavigationItemWithLoading(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes description: Int,
    isNew: Boolean,
    action: () -> Unit,
) {
    add(Item(icon, title, description, action, isNew))
}
