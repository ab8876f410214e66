/*
 * Turns each saved crop path from a flow into a back navigation. That navigation hands the path
 * and a success flag to the previous screen. It collects only while the owner's lifecycle is at
 * least minState.
 */
package app.cropimage

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui3.navigateBackWithResult
import com.alveza.mhcpanel.common_ui.cropimage.CropImageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LifecycleResultCollector(
    private val fragment: CropImageFragment,
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<String>
) {
    fun start(scope: CoroutineScope) {
        scope.launch {
            lifecycleOwner.repeatOnLifecycle(minState) {
                // While the lifecycle is below minState this collection is cancelled, so values
                // emitted then never reach this collector.
                flow.collect { resultPath ->
                    fragment.navigateBackWithResult(
                        bundleOf(
                            "CROP_IMAGE_SUCCESS" to true,
                            "crop_image_result" to resultPath
                        )
                    )
                }
            }
        }
    }
}
