/*
 * Holds fixed composable content blocks for the coupons dashboard as lambda values, so callers
 * reuse the same instances in list items, rows or slots instead of building new lambdas. Blocks
 * with a LazyItemScope receiver can only run inside lazy list items, where fillParentMaxWidth
 * sizes them to the list's width. The RowScope block must be placed in a row-scoped slot, and the
 * plain ones work anywhere. None takes parameters, so every text, count and click handler is fixed
 * inside the block.
 */
package app.coupons.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alveza.mhcpanel.feature_customers.R

object CouponDashboardComposables {

    val activatedCouponsTitleLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.coupons_dashboard_activated_coupons),
            modifier = Modifier.padding(top = 8.dp),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.subtitle1
        )
    }

    /**
     * Centers a progress indicator across the full width of the enclosing lazy list;
     * secondaryIconRowLambda renders identical content.
     */
    val iconRowLambda: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillParentMaxWidth(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier)
        }
    }

    /**
     * Same centered indicator as iconRowLambda, held as a separate value.
     */
    val secondaryIconRowLambda: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillParentMaxWidth(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier)
        }
    }

    /**
     * Shows the empty-coupons content at full width inside a lazy item; paddedLambda renders the
     * same content without needing a lazy scope.
     */
    val dividerLambda: @Composable LazyItemScope.() -> Unit = {
        EmptyCoupons(modifier = Modifier.fillMaxWidth())
    }

    /**
     * Lays out a leading coupon icon, a label and a trailing chevron with 16dp gaps between them.
     */
    val buyNewCouponsButtonLambda: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tint Unspecified draws the vector in its own colours rather than recolouring it.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_customer_coupons),
                contentDescription = "Buy New Coupons",
                tint = Color.Unspecified
            )
            // Weight 1f lets the label take all leftover width, pushing the chevron to the row's
            // end.
            Text(
                text = stringResource(id = R.string.coupons_dashboard_buy_new_coupons),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.subtitle1
            )
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                contentDescription = "Buy New Coupons",
                tint = MaterialTheme.colors.primary
            )
        }
    }

    /**
     * Icon, a 4dp gap, then the label; with a RowScope receiver the caller's row-scoped container
     * places these horizontally.
     */
    val shareNowButtonLambda: @Composable RowScope.() -> Unit = {
            Icon(ImageVector.vectorResource(id = R.drawable.ic_share), contentDescription = "Share now")
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(id = R.string.customer_coupon_details_share_now),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.button
            )
    }

    /**
     * Passes three zero values, so the stats always show zeros regardless of any real data.
     */
    val spacerLambda: @Composable () -> Unit = {
        CouponStats(Modifier.fillMaxWidth(), 0, 0, 0)
    }

    /**
     * The click handler is NoOpAction, so tapping this button does nothing.
     */
    val itemLambda: @Composable () -> Unit = {
        ActionButton(Modifier, onClick = NoOpAction)
    }

    val paddedLambda: @Composable () -> Unit = {
        EmptyCoupons(modifier = Modifier.fillMaxWidth())
    }
}
