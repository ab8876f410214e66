/*
 * Gathers the Compose pieces of the Aadhaar number login screen into one object, as stored lambdas
 * and small functions, so callers share them instead of rebuilding them. Text comes from string
 * resources, and colours and type come from the Material theme. loginScreenContent draws the whole
 * screen with DEFAULT_STATE and callbacks that do nothing, so it shows a fixed screen that reacts
 * to no input.
 */
package cysano

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alveza.aayuabhm.abhm.R

internal object CysaNoComposables {
    internal val titleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.create_health_id_title),
            style = MaterialTheme.typography.h6,
            color = MaterialTheme.colors.onSurface
        )
    }

    internal val backButtonContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_navigation_back),
            contentDescription = "Go Back",
            tint = MaterialTheme.colors.onSurface
        )
    }

    /**
     * The RowScope receiver lets this be passed straight to a Material button, whose content slot
     * is a row.
     */
    internal val continueButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.aadhaar_number_login_action_continue))
    }

    internal val loginScreenContent: @Composable () -> Unit = {
        AadhaarNumberLoginScreen(
            state = AadhaarNumberLoginUiState.DEFAULT_STATE,
            onValueChange = IgnoreStringCallback,
            onNext = NoOpAction,
            onMessageShown = IgnoreLongCallback,
            onBack = NoOpCallback
        )
    }

    @Composable
    internal fun loginWithAbhaText() {
        Text(
            text = stringResource(R.string.aadhaar_number_login_title),
            style = MaterialTheme.typography.subtitle1,
            fontWeight = FontWeight.Medium,
        )
    }

    @Composable
    internal fun divider(top: Dp, bottom: Dp) {
        Divider(modifier = Modifier.padding(top = top, bottom = bottom))
    }

    /** The field's label; the count of digits typed so far stands beside it. */
    @Composable
    internal fun aadhaarNumberTextWithExtras(aadhaar: String) {
        Text(
            text = stringResource(R.string.aadhaar_number_login_label, aadhaar.length),
            style = MaterialTheme.typography.body2,
            modifier = Modifier.padding(bottom = 8.dp),
        )
    }

    @Composable
    internal fun aadhaarIllustrationSpacer(heightFraction: Float) {
        // Height scales from a 64 dp base: 0.5 gives 32 dp and 1.0 gives 64 dp.
        Spacer(modifier = Modifier.height((heightFraction * 64).dp))
    }

    @Composable
    internal fun aadhaarIllustrationBox() {
        Image(
            painter = painterResource(R.drawable.ic_aadhaar),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
