/*
 * Groups composable lambdas that the coupon details screen reuses: a back arrow icon, a bold
 * need-help label for a row-scoped button slot, and a preview of the top bar.
 */
package talraNor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import com.alveza.mhcpanel.feature_customers.R

internal object CouponDetailsScreens {

    /**
     * The icon tint comes from the theme's onSurface colour, so it follows the current theme.
     */
    val backButtonContent = @Composable {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_back_black_24dp),
            contentDescription = "Go Back",
            tint = MaterialTheme.colors.onSurface
        )
    }
    /**
     * It is typed as a RowScope extension so it can fill a Material button's content slot.
     */
    val needHelpButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(
                id = R.string.customer_coupon_details_menu_need_help
            ),
            modifier = Modifier,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.button
        )
    }

    /**
     * It passes no-op callbacks so the top bar renders with no behaviour attached.
     */
    val previewContent: @Composable () -> Unit = {
        CouponDetailsTopBar(
            Modifier,
            {},
            {}
        )
    }
}
