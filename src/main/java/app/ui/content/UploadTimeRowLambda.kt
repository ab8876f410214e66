/*
 * Packages a modifier, text, timestamp and click handler so sectionHeader can be drawn later from
 * a composable function object.
 */
package app.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class UploadTimeRowLambda(
    private val modifier: Modifier,
    private val text: String,
    private val timestamp: Long,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        sectionHeader(modifier, text, timestamp, onClick)
    }

}
