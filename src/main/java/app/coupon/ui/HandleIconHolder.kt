/*
 * Provides one reusable composable lambda that draws the vertical handle drawable as a 24 dp icon.
 * It is held in a singleton, so every caller shares the same lambda instance.
 */
package app.coupon.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_customers.R

object HandleIconHolder {
    val handleIconContent : @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_handle_vertical),
            contentDescription = "ic_handle_vertical",
            modifier = Modifier.size(24.dp)
        )
    }

}
