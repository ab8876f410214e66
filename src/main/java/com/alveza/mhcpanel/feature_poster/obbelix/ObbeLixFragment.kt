package com.alveza.mhcpanel.feature_poster.obbelix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.click3.AddImageBottomSheetListener
import buildinfo.BuildConfigData
import com.google.android.play.core.appupdate.q_2
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_poster.R
import activity.contract.ImageCaptureOrCropContract
import cropper.CropResultCallback
import java.io.File
import java.io.FileOutputStream
import obbelix.ui.ObbeLixScreenContent
import obbelix.ui.ObbeLixViewModel
import viewmodel.ViewModelFactory

class ObbeLixFragment : SehatSathiComposeFragment(), AddImageBottomSheetListener {

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    /**
     * Must be assigned before viewModel is first read, because the lazy delegate calls this
     * factory.
     */
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: ObbeLixViewModel by viewModels { viewModelFactory }

    var analytics: BuildConfigData? = null

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED.
     */
    private val cropLauncher =
        registerForActivityResult(ImageCaptureOrCropContract(1), CropResultCallback(this, 5)
        )

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = viewModel
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment's, so the composition
            // does not outlive a view destroyed on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ObbeLixScreenContent(this@ObbeLixFragment, viewModel, this)
            }
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 101 with a successful result is handled; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 101) {
            val uri = data.data!!
            try {
                // write the poster bitmap into the document the user picked
                requireContext().contentResolver.openFileDescriptor(uri, "w")?.use { pfd ->
                    FileOutputStream(pfd.fileDescriptor).use { fileOutputStream ->
                        viewModel.qrCodeBitmap?.apply {
                            // PNG is lossless, so the quality value has no effect; a null bitmap
                            // writes nothing.
                            compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                        }
                    }
                }
            } catch (e: Exception) {
                // Write failures are only logged, and the user gets no feedback.
                e.printStackTrace()
            }
        }
    }

    override fun onFileSelected(path: String, mimeType: String) {
        val uri = Uri.fromFile(File(path))
        // start cropper activity for pre-acquired image saved on the device
        cropLauncher.launch(q_2.l(uri) { options ->
            options.setAspectRatio(1, 1)
            options.uiOptions.compressionQuality = 90
            options.uiOptions.toolbarTitle = getString(R.string.crop_image)
        }, null)
    }

    override fun onGallerySelected() {

    }

    override fun onCameraSelected() {

    }
}
