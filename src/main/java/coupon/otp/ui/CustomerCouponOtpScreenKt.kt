/*
 * Builds the Compose UI for the customer coupon OTP step. CustomerCouponOtpScreen reads the view
 * model's state and shows any pending message as a snackbar. It reports that message's id back
 * once the snackbar has been shown, then hands the state and callbacks to CouponOtpScreen.
 * CouponOtpScreen shows a full-screen looping animation while loading; otherwise it shows the OTP
 * form, with a progress overlay while refreshing. User input leaves only through the passed-in
 * lambdas; no function here changes the view state itself.
 */
package coupon.otp.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coupons.otp.CustomerCouponOtpViewModel
import coupon.otp.ui.CustomerCouponOtpViewState as CouponOtpViewState
import coupon.otp.ui.OtpComposables.verifyButtonContent
import app.text.compose.AppTopBar
import app.text.compose.HtmlTextHelper.rememberHtmlAnnotatedString
import ui.lifecycle.compose.rememberStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.alveza.mhcpanel.feature_customers.R

@Composable
fun CouponOtpScreen(
  state: CouponOtpViewState,
  onBackPressed: () -> Unit,
  onOtpChanged: (String) -> Unit,
  onNextButtonPressed: (String) -> Unit,
  onResendRequested: () -> Unit,
  scaffoldState: ScaffoldState,
) {
  // The top bar is left out while loading, so the back arrow only appears together with the form.
  Scaffold(
    scaffoldState = scaffoldState,
    topBar = {
      if (!state.isLoading) {
        AppTopBar(
          iconRes = R.drawable.ic_arrow_back_black_24dp,
          titleRes = R.string.empty_string,
          backgroundColor = Color.White,
          onBack = onBackPressed
        )
      }
    }
  ) {
    when {
      state.isLoading -> {
        // This branch ignores the Scaffold content padding; the top bar is absent while loading.
        StorePersonalisationAnimation(
          modifier = Modifier.fillMaxSize()
        )
      }
      else -> {
        // Box stacks its children, so the progress indicator is drawn centred on top of the form
        // instead of replacing it.
        Box(
          modifier = Modifier.fillMaxSize().padding(it),
          contentAlignment = Alignment.Center
        ) {
          CouponOtpForm(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            state = state,
            onResendRequested = onResendRequested,
            onOtpChanged = onOtpChanged,
            onNext = onNextButtonPressed,
          )
          // Progress overlay while a request is in flight
          if (state.refreshing) {
            CircularProgressIndicator()
          }
        }
      }
    }
  }
}

@Composable
fun CouponOtpForm(
  modifier: Modifier,
  state: CouponOtpViewState,
  onOtpChanged: (String) -> Unit,
  onNext: (String) -> Unit,
  onResendRequested: () -> Unit,
) {

  // This is null when no keyboard controller is available, hence the safe call in the click
  // handler.
  val softwareKeyboardController = LocalSoftwareKeyboardController.current

  Column(
    modifier = modifier
  ) {
    Text(
      text = stringResource(R.string.coupons_otp_title),
      style = MaterialTheme.typography.h5,
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
      text = rememberHtmlAnnotatedString(
        stringResource(R.string.coupons_otp_sub_title, state.customerName)
      ),
      style = MaterialTheme.typography.subtitle2
    )
    Spacer(modifier = Modifier.height(20.dp))
    // Edits go to onOtpChanged, and the input's submit action calls onNext with a string.
    OtpInputContent(
      state = state,
      onCodeChange = onOtpChanged,
      onSubmit = onNext
    )
    // Takes all leftover column height so that the button sits at the bottom of the screen.
    Spacer(modifier = Modifier.weight(1f))
    // Enabled only when not refreshing and the code is exactly four characters: "123" or "12345"
    // disables it, "1234" enables it.
    val isNextButtonEnabled = state.refreshing.not() && state.otp.length == 4
    // The click lambda is remembered with both captured values as keys, so Button keeps one
    // instance until either value changes. On click it hides the keyboard and then calls
    // onResendRequested.
    Button(
      onClick = remember(softwareKeyboardController, onResendRequested) {
        {
          softwareKeyboardController?.hide()
          onResendRequested()
        }
      },
      modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 56.dp),
      enabled = isNextButtonEnabled,
    ) {
      verifyButtonContent()
    }
  }
}

@Composable
fun CustomerCouponOtpScreen(
  viewModel: CustomerCouponOtpViewModel,
  onBackPressed: () -> Unit,
  onOtpChanged: (String) -> Unit,
  onNextButtonPressed: (String) -> Unit,
  onResendRequested: () -> Unit,
  onShowMessagePressed: (Long) -> Unit
) {
  val viewState by rememberStateWithLifecycle(viewModel.viewState)
  val scaffoldState = rememberScaffoldState()

  val uiMessage = viewState.message
  val context = LocalContext.current

  if (uiMessage != null) {
    // The effect is keyed on the message, so a new message cancels the running effect and starts
    // another. When the message becomes null, the effect leaves composition and is cancelled.
    LaunchedEffect(uiMessage) {
      val message = uiMessage.message.asString(context)
      // showSnackbar suspends until the snackbar closes, so the message id is reported only after
      // it has been shown.
      scaffoldState.snackbarHostState.showSnackbar(message)
      onShowMessagePressed(uiMessage.messageId)
    }
  }

  CouponOtpScreen(
    state = viewState,
    onBackPressed = onBackPressed,
    onOtpChanged = onOtpChanged,
    onNextButtonPressed = onNextButtonPressed,
    onResendRequested = onResendRequested,
    scaffoldState = scaffoldState
  )
}

@Composable
fun StorePersonalisationAnimation(
  modifier: Modifier
) {
  // The composition loads asynchronously and is null until ready, so nothing is drawn at first.
  val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.store_personalisation_animation))
  Box(
    modifier = modifier,
    contentAlignment = Alignment.Center
  ) {
    // Integer.MAX_VALUE iterations keeps the animation looping for as long as it stays on screen.
    LottieAnimation(
      composition = composition,
      modifier = Modifier.size(100.dp),
      iterations = Integer.MAX_VALUE
    )
  }
}
