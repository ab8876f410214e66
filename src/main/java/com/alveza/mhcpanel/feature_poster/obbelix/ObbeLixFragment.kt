/*
 * Hosts a Compose poster screen driven by an ObbeLixViewModel built from an injected factory. A
 * file chosen through the add-image sheet goes to a square cropper, and a successful crop is
 * passed to the view model as the store picture. When a result with request code 101 returns, the
 * view model's QR bitmap is written into the returned document as PNG. The injected fields must be
 * set before createView first reads the view model.
 */
package com.alveza.mhcpanel.feature_poster.obbelix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.click3.AddImageBottomSheetListener
import buildinfo.BuildConfigData
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_poster.R
import activity.contract.ImageCaptureOrCropContract
import java.io.File
import java.io.FileOutputStream
import obbelix.ui.ObbeLixScreenContent
import obbelix.ui.ObbeLixViewModel
import viewmodel.ViewModelFactory
import javax.inject.Inject

class ObbeLixFragment : SehatSathiComposeFragment(), AddImageBottomSheetListener {

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access using viewModelFactory, so reading it before injection fails
     * because the lateinit field is still unset.
     */
    val viewModel: ObbeLixViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var sehatSathiBuildConfig: BuildConfigData

    /**
     * Registered in a property initializer so it happens while the fragment is constructed, before
     * it is started, as the Activity Result API requires.
     */
    private val cropLauncher =
        registerForActivityResult(ImageCaptureOrCropContract(1)) { result ->
            // A finished crop becomes the store picture that the posters show; a cancelled one
            // changes nothing.
            if (result is CropImage.ActivityResult && result.isSuccessful) {
                result.getUriFilePath(requireContext())?.let { viewModel.uploadStorePicture(File(it)) }
            }
        }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reading the delegate once here creates the view model and gives the composable one fixed
        // instance.
        val viewModel = viewModel
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle so it is disposed with the
            // view, not kept alive with the fragment.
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
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 101) {
            val uri = data.data!!
            try {
                // write the poster bitmap into the document the user picked
                requireContext().contentResolver.openFileDescriptor(uri, "w")?.use { pfd ->
                    FileOutputStream(pfd.fileDescriptor).use { fileOutputStream ->
                        viewModel.qrCodeBitmap?.apply {
                            // PNG is lossless, so the quality value of 100 does not change the
                            // output.
                            compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                        }
                    }
                }
            } catch (e: Exception) {
                // Write failures are logged and the user is told that the poster was not saved.
                e.printStackTrace()
                Toast.makeText(requireContext(), "Could not save the poster", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onFileSelected(path: String, mimeType: String) {
        val uri = Uri.fromFile(File(path))
        // start cropper activity for pre-acquired image saved on the device
        cropLauncher.launch(
            CropImageContractOptions(uri, CropImageOptions(fixAspectRatio = true, aspectRatioX = 1, aspectRatioY = 1)).apply {
                cropImageOptions.outputCompressQuality = 90
                cropImageOptions.activityTitle = getString(R.string.crop_image)
            },
            null,
        )
    }

    override fun onGallerySelected() {

    }

    override fun onCameraSelected() {

    }
}
