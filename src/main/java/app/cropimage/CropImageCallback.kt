/*
 * Receives the cropper's asynchronous result. A null bitmap is dropped; any other bitmap is
 * published through the fragment's view model on the view model's io dispatcher.
 */
package app.cropimage

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.fenchtose.nocropper.CropperCallback
import com.alveza.mhcpanel.common_ui.cropimage.CropImageFragment
import kotlinx.coroutines.launch

class CropImageCallback(val fragment: CropImageFragment) : CropperCallback() {
    override fun onCropped(bitmap: Bitmap?) {
        val viewModel = fragment.viewModel
        if (bitmap == null) return
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            viewModel.publishResultAsync(bitmap)
        }
    }
}
