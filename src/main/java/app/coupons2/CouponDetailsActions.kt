package app.coupons2

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.coupons.ToSelectCouponCustomerFragment
import app.deeplink.DeeplinkNavigator
import app.navigation.navigateSafe
import com.alveza.mhcpanel.feature_customers.ui.util.TalraNorState
import talraNor.RetryCallback

/**
 * The plan's rows: its card (offer note), the detail lines and the terms; the card's tap goes to
 * [onClick].
 */
internal fun LazyListScope.couponLazyListBuilder(
    state: TalraNorState,
    onClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onPosterClick: (String) -> Unit,
) {
    val plan = state.couponDetails ?: return
    item(key = "card") {
        CouponDetailsLambda(Modifier.fillMaxWidth().padding(horizontal = 16.dp), plan.offerNote, state.couponType, onClick)
    }
    items(state.detailsComponentData.orEmpty()) { row ->
        Text(text = row.joinToString("  "), modifier = Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.body2)
    }
    items(state.tnc.orEmpty()) { line ->
        Text(text = "\u2022 $line", modifier = Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.caption)
    }
}

/** Buying the plan goes on to choosing the customer who gets it, with the plan's offer code. */
internal fun couponPurchaseAction(
    @Suppress("UNUSED_PARAMETER") navigator: DeeplinkNavigator,
    state: State<TalraNorState>,
    navController: NavController,
): () -> Unit = {
    getCouponState(state).offerCode?.let { navController.navigateSafe(ToSelectCouponCustomerFragment(it)) }
}

internal fun refreshCouponAction(navController: NavController): () -> Unit = RetryCallback(navController)

/** A poster's link is opened through the deeplink navigator. */
internal fun openUrlAction(navigator: DeeplinkNavigator): (String) -> Unit = { url ->
    navigator.navigateUri(Uri.parse(url))
}
