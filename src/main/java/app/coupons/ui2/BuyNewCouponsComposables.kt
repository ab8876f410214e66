/*
 * Supplies a shared info icon as a composable lambda value, drawn from a drawable resource and
 * tinted with the theme's primary color.
 */
package app.coupons.ui2

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.alveza.mhcpanel.feature_customers.R

object BuyNewCouponsComposables {
    val InfoIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_info_24dp),
            contentDescription = "On info",
            tint = MaterialTheme.colors.primary
        )
    }
}
