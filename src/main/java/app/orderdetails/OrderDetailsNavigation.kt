/*
 * Three navigation outcomes: two wrap NavDirections under different cases, one carries a nullable
 * URL string.
 */
package app.orderdetails

import androidx.navigation.NavDirections

sealed interface OrderDetailsNavigation {
    data class ParentNavigation(val directions: NavDirections) : OrderDetailsNavigation
    data class Navigation(val directions: NavDirections) : OrderDetailsNavigation
    data class Url(val url: String?) : OrderDetailsNavigation
}
