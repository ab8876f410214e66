/*
 * Shows the list of coupon plans a customer can buy, inside a Material Scaffold, and connects it
 * to navigation. CouponScreenRoute reads BuyNewCouponsUiState from the view model and passes it,
 * with click callbacks, into CouponScreen. CouponScreen hosts the top bar and a CouponPlanList,
 * which emits one CouponPlanCard for each entry in uiState.plans. A tap on a card travels back up
 * as onPlanSelected(plan), and the route hands it to the handler it builds from the NavController.
 * Whether a plan is active decides both whether its card can be clicked and how it looks.
 */
package app.coupons.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import ui.lifecycle.compose.rememberStateWithLifecycle
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.deeplink.DeeplinkNavigator
import app.text.compose.AppTopBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import app.text.compose.HtmlTextHelper
import androidx.navigation.NavController
import coupons.ui.BuyNewCouponsViewModel
import com.alveza.mhcpanel.data.models.response.customers.coupons.ListCustomerCouponPlansResponse
import com.alveza.mhcpanel.feature_customers.R

/**
 * Stateless shell driven entirely by its parameters. The back arrow in AppTopBar calls
 * onBackClick, while the Info icon in the actions slot calls onNavigateBack, so each callback
 * belongs to a different control.
 */
@Composable
fun CouponScreen(
    uiState: BuyNewCouponsUiState,
    onNavigateBack: () -> Unit,
    onBackClick: () -> Unit,
    onPlanSelected: (
        ListCustomerCouponPlansResponse.CustomerCouponPlan,
    ) -> Unit
) {
    // Only the bottom inset from the Scaffold content padding reaches the list modifier. The top
    // inset is not applied here, and the list adds its own 16dp content padding.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                modifier = Modifier,
                iconRes = R.drawable.ic_arrow_back_black_24dp,
                titleRes = R.string.coupons_buy_new_coupons_top_bar_title,
                onBack = onBackClick,
                actions = {
                    IconButton(
                        onClick = onNavigateBack,
                        content = { Icon(imageVector = Icons.Outlined.Info, contentDescription = null) }
                    )
                }
            )
        }
    ) { paddingValues ->
        CouponPlanList(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = paddingValues.calculateBottomPadding()),
            uiState = uiState,
            onPlanSelected = onPlanSelected
        )
    }
}

/**
 * Draws one plan, and plan.isActive controls four things: whether the Card is enabled, the body
 * alpha (1 or 0.5), the trailing chevron, and a grey status footer shown only for inactive plans.
 * The OptIn is needed because the clickable Card overload is marked ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CouponPlanCard(
    modifier: Modifier,
    plan: ListCustomerCouponPlansResponse.CustomerCouponPlan,
    onClick: () -> Unit
) {
    // A Card with enabled = false ignores taps, so onClick, and with it onPlanSelected, only ever
    // fires for active plans.
    Card(
        modifier = modifier,
        enabled = plan.isActive,
        onClick = onClick,
        shape = RoundedCornerShape(12)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_coupon_curve),
                    contentDescription = null,
                    tint = MaterialTheme.colors.primary
                )
                // Inactive plans are drawn dimmed.
                Column(
                    modifier = modifier
                        .weight(1f)
                        .padding(16.dp)
                        .alpha(alpha = if (plan.isActive) 1f else 0.5f),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // offerNote is parsed as HTML into an AnnotatedString. weight(1f) lets the
                        // text fill the remaining row width, which keeps the chevron at the end.
                        Text(
                            text = HtmlTextHelper.rememberHtmlAnnotatedString(plan.offerNote),
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colors.error,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.subtitle1
                        )
                        if (plan.isActive) Icon(
                            imageVector = ImageVector.vectorResource(
                                id = R.drawable.ic_chevron_right
                            ),
                            contentDescription = null,
                            modifier = Modifier,
                            tint = MaterialTheme.colors.error
                        )
                    }
                    // movNote is also parsed as HTML and shown as a grey caption under the offer
                    // line.
                    Text(
                        text = HtmlTextHelper.rememberHtmlAnnotatedString(plan.movNote),
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(id = R.color.grey_450),
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.caption
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Adds one bullet line for each benefit string, each parsed as HTML. An empty
                    // benefits list adds nothing below the spacer.
                    for (benefit in plan.benefits) {
                        Text(
                            text = "\u2022 " +
                                HtmlTextHelper.rememberHtmlAnnotatedString(benefit),
                            modifier = Modifier.fillMaxWidth(),
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
            }
            if (!plan.isActive) {
                Text(
                    text = stringResource(
                        id = when {
                            // Exhausted is checked before expired, so a plan with both flags shows
                            // the exhausted label. An inactive plan with neither flag falls back
                            // to R.string.empty_string.
                            plan.exhausted -> R.string.coupons_buy_new_coupons_exhausted
                            plan.expired -> R.string.coupons_buy_new_coupons_expired
                            else -> R.string.empty_string
                        }
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.grey_250))
                        .padding(6.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle2
                )
            }
        }
    }
}

/**
 * Lays out the cards in a vertical list with 16dp around the content and between items.
 */
@Composable
fun CouponPlanList(
    modifier: Modifier,
    uiState: BuyNewCouponsUiState,
    onPlanSelected: (
        ListCustomerCouponPlansResponse.CustomerCouponPlan,
    ) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // No key is given, so items are tracked by position. Each card's onClick captures its own
        // plan, so the tapped plan object is passed back unchanged.
        items(uiState.plans) { plan ->
            CouponPlanCard(
                modifier = Modifier.fillMaxWidth(),
                plan = plan,
                onClick = { onPlanSelected(plan) }
            )
        }
    }
}

/**
 * Connects the screen to the view model and navigation. The back action pops the NavController
 * back stack. PlanOfferCodeClickHandler(navController) and CouponsBoardingLauncher(navigator) are
 * passed directly as the selection and info-icon callbacks, and these expressions are evaluated
 * again on each recomposition of this function.
 */
@Composable
fun CouponScreenRoute(
    viewModel: BuyNewCouponsViewModel,
    navController: NavController,
    navigator: DeeplinkNavigator
) {
    // The by delegate reads the current value of the state returned by rememberStateWithLifecycle.
    // Each new value therefore recomposes CouponScreen with the latest plans.
    val uiState by rememberStateWithLifecycle(viewModel.uiState)
    CouponScreen(
        uiState = uiState,
        onBackClick = navController::popBackStack,
        onPlanSelected = PlanOfferCodeClickHandler(navController),
        onNavigateBack = CouponsBoardingLauncher(navigator)
    )
}
