/*
 * Stand-in for the capturable library's composable (dev.shreyaspatil.capturable), which the registry does
 * not serve: it shows its content in a view of its own and, on each capture request of its controller,
 * draws that view into a bitmap and hands it (or the failure) to onCaptured.
 */
package dev.shreyaspatil.capturable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap
import dev.shreyaspatil.capturable.controller.CaptureController

@Composable
fun Capturable(
    controller: CaptureController,
    modifier: Modifier = Modifier,
    onCaptured: (ImageBitmap?, Throwable?) -> Unit,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val view = remember { ComposeView(context) }
    val latestContent = rememberUpdatedState(content)
    val latestOnCaptured = rememberUpdatedState(onCaptured)
    AndroidView(factory = { view.apply { setContent { latestContent.value() } } }, modifier = modifier)
    LaunchedEffect(controller) {
        controller.captureRequests.collect {
            val bitmap = try {
                view.drawToBitmap().asImageBitmap()
            } catch (e: IllegalStateException) {
                latestOnCaptured.value(null, e)
                return@collect
            }
            latestOnCaptured.value(bitmap, null)
        }
    }
}
