/*
 * Stand-in for the capturable library's controller (dev.shreyaspatil.capturable), which the registry
 * does not serve: capture() asks the Capturable that holds this controller to draw its content into a bitmap.
 */
package dev.shreyaspatil.capturable.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class CaptureController internal constructor() {
    private val requests = Channel<Unit>(Channel.CONFLATED)

    internal val captureRequests: Flow<Unit> = requests.receiveAsFlow()

    fun capture() {
        requests.trySend(Unit)
    }
}

@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }
