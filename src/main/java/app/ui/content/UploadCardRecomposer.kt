/*
 * Wraps a single call to uploadStatusItem in a composable function object, capturing every display
 * value and callback when it is constructed. Each invocation renders with those same captured
 * values, so new state shows up only after a new instance is built. The Int fields are passed
 * through untouched, and uploadStatusItem decides how they are drawn.
 */
package app.ui.content

import androidx.compose.runtime.Composable

internal class UploadCardRecomposer(
    private val modifier: androidx.compose.ui.Modifier,
    private val isEnabled: Boolean,
    private val hasAttachment: Boolean,
    private val fileName: String,
    private val pairName: Pair<String, String>,
    private val statusIcon: Int,
    private val statusText: Int,
    private val iconColor: Int,
    private val textColor: Int,
    private val onClick: () -> Unit,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onPairChange: (Pair<String, String>) -> Unit,
    private val onPathChange: (String, String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        uploadStatusItem(
            modifier = modifier,
            isEnabled = isEnabled,
            hasAttachment = hasAttachment,
            fileName = fileName,
            pairName = pairName,
            statusIcon = statusIcon,
            statusText = statusText,
            iconColor = iconColor,
            textColor = textColor,
            onClick = onClick,
            onRetry = onRetry,
            onDismiss = onDismiss,
            onPairChange = onPairChange,
            onPathChange = onPathChange,
        )
    }
}
