/*
 * Holds reusable composable lambdas for the login screen's button labels, description label, icons
 * and title. Each one pulls its text or vector from app resources, so callers can pass them
 * straight into slot parameters.
 */
package app.phr.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.alveza.aayuabhm.abhm.R

object PhrAddressLoginComposables {
    /**
     * Typed with a RowScope receiver so it fits a button's content slot, which is a row.
     */
    val checkButtonComposable: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.phr_address_login_action_check))
    }

    val verifyButtonComposable: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.phr_address_login_action_verify))
    }

    val abhaLabelComposable = @Composable {
        Text(
            text = stringResource(R.string.phr_address_login_description_label_abha_address),
            style = MaterialTheme.typography.body1
        )
    }

    val qrIconComposable = @Composable {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_qr_code),
            contentDescription = "Scan QR Code"
        )
    }

    /**
     * Tinted with onPrimary, as the title is, because both are meant to sit on primary-coloured
     * surfaces.
     */
    val backIconComposable = @Composable {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_navigation_back),
            contentDescription = "Go Back",
            tint = MaterialTheme.colors.onPrimary
        )
    }

    val titleComposable = @Composable {
        Text(
            stringResource(R.string.phr_address_login_title),
            style = MaterialTheme.typography.h6,
            color = MaterialTheme.colors.onPrimary
        )
    }
}
