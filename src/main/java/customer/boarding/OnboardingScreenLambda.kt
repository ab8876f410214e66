/*
 * Renders the onboarding screen as a LazyColumn whose items come from OnboardingListContent,
 * forwarding the state and both callbacks.
 */
package customer.boarding

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun OnboardingScreen(
    modifier: Modifier,
    state: CustomerBoardingUiState,
    onGetStarted: () -> Unit,
    onVideoClick: (String) -> Unit,
) = LazyColumn(modifier = modifier, content = OnboardingListContent(state, onGetStarted, onVideoClick))
