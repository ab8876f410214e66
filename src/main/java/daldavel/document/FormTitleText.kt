/*
 * Draws a string resource as grey subtitle1 text; the text field uses it as its placeholder hint.
 */
package daldavel.document

import androidx.annotation.StringRes
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.colorResource
import com.alveza.mhcpanel.fenranix.R

@Composable
fun FormTitleText(@StringRes textRes: Int) {
    // The explicit color argument takes precedence over any color carried by the subtitle1 style.
    Text(
        text = stringResource(textRes),
        color = colorResource(R.color.grey_450),
        style = MaterialTheme.typography.subtitle1
    )
}
