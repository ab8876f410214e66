package coupons.boarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import app.adapter.FeatureViewModel
import app.text.compose.AppTopBar
import com.alveza.mhcpanel.feature_customers.R
import ui.lifecycle.compose.ComposeContainer

/**
 * The customer coupons' onboarding, as its fragment shows it: how coupons work, in the intro's
 * steps, and Get started, which goes on to the coupon dashboard (or back, where no dashboard is open).
 */
@Composable
fun ComposeHostWrapper(@Suppress("UNUSED_PARAMETER") viewModel: FeatureViewModel, container: ComposeView) {
    ComposeContainer.Render {
        val navController = container.findNavController()
        Scaffold(
            topBar = {
                AppTopBar(
                    iconRes = R.drawable.ic_arrow_back_black_24dp,
                    titleRes = R.string.coupons_boarding_title,
                    onBack = { navController.popBackStack() }
                )
            }
        ) { padding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(text = stringResource(R.string.coupons_intro_step_1), style = MaterialTheme.typography.body1)
                Text(text = stringResource(R.string.coupons_intro_step_2), style = MaterialTheme.typography.body1)
                Button(
                    onClick = { navController.popBackStack(R.id.customerCouponDashboardFragment, false) || navController.popBackStack() },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(text = stringResource(R.string.coupons_intro_step_2_cta))
                }
            }
        }
    }
}
