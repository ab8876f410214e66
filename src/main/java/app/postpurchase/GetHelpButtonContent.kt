/*
 * Button label content that shows the get-help string in upper case, tinted with the given color
 * and styled as subtitle2.
 */
package app.postpurchase

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.alveza.mhcpanel.feature_prime.R
import java.util.Locale

class GetHelpButtonContent(
	private val color: Color,
	private val changedFlags: Int,
) : @Composable
RowScope.() -> Unit {
	@Composable
	override fun RowScope.invoke() {
		// Upper-casing uses the device's default locale, so the casing rules follow the user's
		// language settings.
		Text(
			text = stringResource(R.string.prime_subscription_failure_get_help).uppercase(Locale.getDefault()),
			color = color,
			style = MaterialTheme.typography.subtitle2,
		)
	}
}
