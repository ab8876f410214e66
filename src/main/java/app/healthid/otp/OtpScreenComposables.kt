/*
 * Holds reusable composable content for the OTP screen: a back icon, plus the inner content of the
 * resend and verify buttons. Each is a lambda value, so callers pass it directly as a content
 * argument. The two RowScope lambdas need a RowScope receiver, so they can only be invoked inside
 * a row-based slot.
 */
package app.healthid.otp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.alveza.aayuabhm.abhm.R

object OtpScreenComposables {

    val backIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_navigation_back),
            contentDescription = "Go Back",
            tint = LocalContentColor.current
        )
    }

    val resendButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_chat_bubble),
            contentDescription = "Resend"
        )
        Spacer(modifier = Modifier.size(4.dp))
        Text(text = stringResource(R.string.health_id_otp_verification_action_resend))
    }

    val verifyButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.health_id_otp_verification_action_verify),
            style = MaterialTheme.typography.button
        )
    }
}
