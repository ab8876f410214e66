/*
 * Builds a coupon details screen in Jetpack Compose from one TalraNorState value. A weighted plan
 * list sits on top, a purchase action panel is pinned beneath it, and a progress indicator is
 * overlaid while the state reports loading. CouponDetailsRoute reads the view model's uiState
 * through rememberStateWithLifecycle, passes the current value down and supplies the purchase,
 * refresh and poster callbacks. CouponActionPanel and CouponCard choose colors, gradients and
 * labels by CouponType: PRIME and SUPER get a left-to-right gradient, while DEFAULT gets flat
 * colors.
 */
package app.coupons2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.coupons.CouponDetailsViewModel
import app.deeplink.DeeplinkNavigator
import ui.lifecycle.compose.rememberStateWithLifecycle
import com.alveza.mhcpanel.feature_customers.ui.util.TalraNorState
import com.alveza.mhcpanel.feature_customers.ui.util.TalraNorState.CouponType
import com.alveza.mhcpanel.feature_customers.R
import androidx.compose.ui.res.colorResource

/**
 * The Box centers its children, so the progress indicator, drawn after the Column, paints over the
 * middle of the list and panel.
 */
@Composable
fun CouponDetailsContent(
  state: TalraNorState,
  onPurchaseClick: () -> Unit,
  onRefreshClick: () -> Unit,
  onPosterClick: (String) -> Unit,
) {
  Scaffold(
    modifier = Modifier.fillMaxSize(),
    backgroundColor = MaterialTheme.colors.background,
  ) {
    Box(
      modifier = Modifier
        .fillMaxSize(),
      contentAlignment = Alignment.Center,
    ) {

      Column(
        modifier = Modifier
          .fillMaxSize(),
      ) {
        // weight(1F) gives the list all the height the action panel leaves, so the panel stays at
        // the bottom however long the list is.
        CouponPlanList(
          modifier = Modifier
            .fillMaxWidth()
            .weight(1F),
          state = state,
          onClick = onRefreshClick,
          onPosterClick = onPosterClick,
        )

        // A missing couponDetails yields an empty note, which the panel treats as blank and does
        // not show.
        val planNote = state.couponDetails?.planNote ?: ""
        // enabled comes from hasActiveSubscription, so the panel's label and note follow the
        // subscription, not the loading flag.
        CouponActionPanel(
          modifier = Modifier
            .fillMaxWidth(),
          enabled = state.hasActiveSubscription,
          type = state.couponType,
          text = planNote,
          onClick = onPurchaseClick,
        )
      }

      if (state.loading) {
        CircularProgressIndicator()
      }
    }
  }
}

@Composable
fun CouponActionPanel(
  modifier: Modifier,
  enabled: Boolean,
  type: CouponType,
  text: String,
  onClick: () -> Unit,
) {
  // Only PRIME and SUPER take this path, getting a gradient behind a transparent button; DEFAULT
  // keeps the stock Material button colors.
  val shouldShowReason = type != CouponType.DEFAULT
  val backgroundColorRes = when (type) {
    CouponType.PRIME -> R.color.amber_50
    CouponType.SUPER -> R.color.color_primary_lighter
    CouponType.DEFAULT -> R.color.white
  }
  val backgroundColor = colorResource(backgroundColorRes)
  val contentColorRes = when (type) {
    CouponType.PRIME -> R.color.crimson_accent
    CouponType.SUPER -> R.color.navy_blue
    CouponType.DEFAULT -> R.color.black
  }
  val contentColor = colorResource(contentColorRes)
  val gradientColorRes = when (type) {
    CouponType.PRIME -> listOf(
      R.color.prime_gradient_color_1,
      R.color.prime_gradient_color_2,
      R.color.prime_gradient_color_3,
    )
    CouponType.SUPER -> listOf(
      R.color.super_gradient_color_1,
      R.color.super_gradient_color_2,
      R.color.super_gradient_color_3,
    )
    // color_primary is listed twice because a linear gradient needs at least two colors; the
    // result is a flat fill.
    CouponType.DEFAULT -> listOf(
      R.color.color_primary,
      R.color.color_primary,
    )
  }
  val gradientColors = gradientColorRes.map { colorRes ->
    colorResource(colorRes)
  }
  val startOffset = Offset(0F, 0F)
  // An end x of positive infinity stretches the gradient across the full width of whatever it is
  // drawn on, left to right along y 0.
  val endOffset = Offset(Float.POSITIVE_INFINITY, 0F)
  val gradient = Brush.linearGradient(
    colors = gradientColors,
    start = startOffset,
    end = endOffset,
  )
  // With an active subscription every type shows the plain activate label. Without one, PRIME and
  // SUPER name their plan; for example, enabled false with SUPER gives the activate_with_super
  // string.
  val updateString = if (enabled) {
    stringResource(id = R.string.customer_coupon_details_action_activate)
  } else {
    when (type) {
      CouponType.PRIME -> stringResource(id = R.string.customer_coupon_details_action_activate_with_prime)
      CouponType.SUPER -> stringResource(id = R.string.customer_coupon_details_action_activate_with_super)
      CouponType.DEFAULT -> stringResource(id = R.string.customer_coupon_details_action_activate)
    }
  }
  val updateColorRes = when (type) {
    CouponType.PRIME -> R.color.cream_accent
    CouponType.SUPER -> R.color.color_primary_lighter
    CouponType.DEFAULT -> R.color.white
  }
  val updateColor = colorResource(updateColorRes)

  Column(
    modifier = modifier.background(backgroundColor),
  ) {
    // The note appears only without an active subscription and only when the plan note has
    // non-whitespace text, so a note of three spaces stays hidden.
    if (text.isNotBlank() && !enabled) {
      Text(
        text = text,
        modifier = Modifier
          .fillMaxWidth()
          .padding(8.dp),
        color = contentColor,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.caption,
      )
    }

    // Padding comes before the gradient background, so the circle is drawn inside the padded area
    // and matches the button's CircleShape. defaultMinSize then keeps the button at least 56dp
    // tall.
    Button(
      onClick = onClick,
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
        // Premium plans draw the gradient behind a transparent button
        .then(if (shouldShowReason) Modifier.background(gradient, CircleShape) else Modifier)
        .defaultMinSize(minHeight = 56.dp),
      shape = CircleShape,
      colors = if (shouldShowReason) {
        // The transparent container lets the gradient show through. The transparent content color
        // does not hide the label, because the Text below sets its own color.
        ButtonDefaults.buttonColors(
          backgroundColor = Color.Transparent,
          contentColor = Color.Transparent,
        )
      } else {
        ButtonDefaults.buttonColors()
      },
    ) {
      // updateColor is applied to the label for every type, overriding the button's content color.
      Text(text = updateString, color = updateColor)
    }
  }
}

/**
 * Hosts the items emitted by couponLazyListBuilder with zero outer padding and 16dp gaps; onClick
 * receives the refresh callback from CouponDetailsContent.
 */
@Composable
fun CouponPlanList(
  modifier: Modifier = Modifier,
  state: TalraNorState,
  onClick: () -> Unit,
  onPosterClick: (String) -> Unit,
) {
  LazyColumn(
    modifier = modifier,
    contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    content = {
      couponLazyListBuilder(state, onClick, onPosterClick)
    },
  )
}

@Composable
internal fun CouponDetailsRoute(
  viewModel: CouponDetailsViewModel,
  navController: NavController,
  navigator: DeeplinkNavigator,
) {
  // The State holder goes to couponPurchaseAction, while the content gets state.value, which is
  // read again on each recomposition.
  val state = rememberStateWithLifecycle(viewModel.uiState)
  CouponDetailsContent(
    state = state.value,
    onPurchaseClick = couponPurchaseAction(navigator, state, navController),
    onRefreshClick = refreshCouponAction(navController),
    onPosterClick = openUrlAction(navigator),
  )
}

/**
 * Returns the value the given State holds at the moment of the call.
 */
fun getCouponState(
  state: State<TalraNorState>,
) = state.value

/**
 * Draws a flat navy TopAppBar holding a clickable gradient box with text; PRIME uses two gradient
 * colors, SUPER three, and DEFAULT a flat lighter primary.
 */
@Composable
fun CouponCard(
  modifier: Modifier = Modifier,
  text: String,
  type: CouponType,
  onClick: () -> Unit,
) {
  val gradientColorRes = when (type) {
    CouponType.PRIME -> listOf(
      R.color.prime_gradient_color_4,
      R.color.prime_gradient_color_5,
    )
    CouponType.SUPER -> listOf(
      R.color.super_gradient_color_4,
      R.color.super_gradient_color_5,
      R.color.super_gradient_color_6,
    )
    CouponType.DEFAULT -> listOf(
      R.color.color_primary_lighter,
      R.color.color_primary_lighter,
    )
  }
  val gradientColors = gradientColorRes.map { colorRes ->
    colorResource(colorRes)
  }
  val gradient = Brush.linearGradient(
    colors = gradientColors,
    start = Offset.Zero,
    end = Offset(Float.POSITIVE_INFINITY, 0F),
  )
  // PRIME and SUPER share royal_dark text; only DEFAULT uses a different color.
  val colorRes = when (type) {
    CouponType.PRIME -> R.color.royal_dark
    CouponType.SUPER -> R.color.royal_dark
    CouponType.DEFAULT -> R.color.lavender_accent
  }
  val color = colorResource(colorRes)

  TopAppBar(
    modifier = modifier,
    backgroundColor = colorResource(R.color.navy_blue),
    elevation = 0.dp,
  ) {
    // clickable comes before padding, so the whole padded box responds to taps, and the gradient
    // fills that same area.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .background(gradient)
        .clickable(onClick = onClick)
        .padding(16.dp),
    ) {
      Text(
        text = text,
        color = color,
      )
    }
  }
}
