package daldavel.document

import androidx.compose.runtime.Composable
import com.alveza.mhcpanel.ui.message.AnimatedFadingVisibility

/**
 * Trailing clear button. Single-line fields never get one, even when they hold text.
 */
@Composable
fun FormContentBody(
    singleLine: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
) {
    // The clear button is only shown while the field holds non-blank text
    AnimatedFadingVisibility(
        visible = !singleLine && !value.isBlank()
    ) {
        FormAnimatedVisibility(onValueChange, enabled)
    }
}
