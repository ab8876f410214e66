/*
 * A reusable function object that sets launchSingleTop on the navigation options builder it is
 * given.
 */
package app.deeplink

import androidx.navigation.NavOptionsBuilder

object NavOptionsSingleTopBuilder : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
