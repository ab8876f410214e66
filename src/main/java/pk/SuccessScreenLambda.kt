package pk

import androidx.compose.runtime.Composable
import app.aadhaar.ContentWrapper

// Success screen wrapped in the shared content wrapper
fun `successScreenLambda`(
    onAnimationComplete: () -> Unit
): @Composable () -> Unit = {
    ContentWrapper.Content {
        // The callback passes through unchanged; this lambda only adds the shared wrapper.
        SuccessSurface(onAnimationComplete)
    }
}
