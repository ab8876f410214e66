/*
 * Holds ready-made composable lambdas as properties of one singleton object, so screens can pass
 * them straight into slot parameters instead of writing the content inline. Each lambda is created
 * once and reused, and none takes outside data: every text, amount, flag and list is a literal
 * written here. They read drawables, strings and colors through painterResource, stringResource
 * and colorResource, so they can only be invoked inside a composition.
 */
package app.coupon.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import app.text.compose.Shimmer
import androidx.compose.ui.res.colorResource
import com.alveza.mhcpanel.feature_customers.R

object CouponComposables {
        /**
         * The RowScope receiver lets this fill a Button's content slot or any Row, and the 4 dp
         * spacer separates icon and label horizontally. The label comes from a string resource,
         * while the icon's contentDescription is a literal.
         */
        val shareNowButtonContent : @Composable RowScope.() -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_share),
                contentDescription = "Share now"
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = stringResource(R.string.customer_coupon_details_share_now),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.button
            )
        }

    /**
     * Stacks two SelectableItem entries with 32 dp between them. Only the first gets selected =
     * true and a title, and both flags are literals, so nothing here changes which entry is
     * selected.
     */
    val couponBackgroundContent : @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(32.dp)) {
            SelectableItem(
                modifier = Modifier,
                image = R.drawable.ic_coupon_bg_full,
                selected = true,
                title = "CD93022"
            )
            SelectableItem(
                modifier = Modifier,
                image = R.drawable.ic_coupon_bg_half,
                selected = false
            )
        }
    }

    /**
     * Each inner list is one label/value pair handed to DetailsRows, and four pairs are passed,
     * all as fixed strings.
     */
    val couponDetailsContent : @Composable () -> Unit = {
        DetailsRows(
            modifier = Modifier.fillMaxWidth(),
            listOf(
                listOf("Couopon applicable for","5 orders"),
                listOf("Valid for orders above","₹ 300"),
                listOf("Benefit to customer","₹ 100 OFF per order"),
                listOf("Coupon expires after","30 days from activation")
            )
        )
    }

    /**
     * After the modifier, a fixed name, a number string and the flag true are passed to
     * ActiveDuration by position.
     */
    val contactContent : @Composable () -> Unit = { ActiveDuration(modifier = Modifier.fillMaxWidth(),"Alex Sample","5550100000",true)}
    /**
     * The gallery gets an empty item list and a click handler that does nothing, so no item click
     * can trigger an action from here.
     */
    val couponListContent : @Composable () -> Unit = {
        BriroNexGallery(
            modifier = Modifier.fillMaxWidth(),
            items = emptyList(),
            onItemClick = {}
        )
    }

    /**
     * The six term strings are passed as one list to TermsAndConditions, in the order written.
     */
    val termsContent : @Composable () -> Unit = {
        TermsAndConditions(
            modifier = Modifier.fillMaxWidth(),
            terms = listOf(
                "You can only activate one coupon per customer at a time.",
                "Once activated, the coupon can only be used by the customer for whom it is activated.",
                "You can activate this coupon for any customer whom you want to provide the discount.",
                "Coupon will only be applicable for purchases from your store.",
                "Customer must pay online on Carewell app or your store’s website to avail coupon benefits while making purchase.",
                "Coupon can only be used by the customer  on 7 days interval between consecutive orders."
            )
        )
    }

    /**
     * The receiver and parameter types match Coil's SubcomposeAsyncImage loading slot. The Loading
     * state argument is never read, and Shimmer gets grey_200 as its highlight and grey_100 as its
     * base color.
     */
    val imageLoadingContent : @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Shimmer(
            highlightColor = colorResource(R.color.grey_200),
            baseColor = colorResource(R.color.grey_100)
        )
    }

    /**
     * Uses the same Shimmer call and colors as imageLoadingContent, so this state looks the same
     * as loading.
     */
    val imageErrorContent : @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Shimmer(
            highlightColor = colorResource(R.color.grey_200),
            baseColor = colorResource(R.color.grey_100))
    }

    /**
     * Again uses the same Shimmer and colors, so this slot cannot be told apart from loading or
     * error on screen.
     */
    val imageFallbackContent : @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        Shimmer(
            highlightColor = colorResource(R.color.grey_200),
            baseColor = colorResource(R.color.grey_100))
    }
}
