/*
 * Label for the number field that renders in the smaller caption style with medium weight when the
 * field is focused or already holds non-blank text. Otherwise it uses body1 with the default
 * weight.
 */
package app.valmevo.lambdas

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.alveza.mhcpanel.fenranix.R

class GstNumberLabel(
    private val value: String,
    private val isFocused: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(R.string.gst_certificate_document_label),
            fontWeight = if (isFocused.value || value.isNotBlank())
                FontWeight.Medium
            else null,
            style = if (isFocused.value || value.isNotBlank())
                MaterialTheme.typography.caption
            else
                MaterialTheme.typography.body1
        )
    }
}
