package customer.boarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.customers.onboarding.CustomersBoardingViewModel
import app.deeplink.DeeplinkNavigator
import com.alveza.mhcpanel.feature_customers.R
import ui.lifecycle.compose.ComposeContainer

/** The customers onboarding screen in the app theme, as its fragment shows it. */
@Composable
fun BoardingTheme(viewModel: CustomersBoardingViewModel, navController: NavController, router: DeeplinkNavigator) {
    ComposeContainer.Render {
        CustomersBoardingScreen(viewModel, navController, router)
    }
}

/** The onboarding list's first item: what the customers feature is for. */
@Composable
fun BoardingHeader(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(id = R.string.customers_boarding_title),
        modifier = modifier.padding(16.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.h5,
    )
}
