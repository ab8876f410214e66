/*
 * Hosts the poster screen in Compose and runs a custom poster flow. A picked file is cropped to a
 * square through an activity-result launcher, and the crop is then copied into a new "posters"
 * file by a coroutine. Upload-URL events from the view model start an image worker and then add
 * the poster. A second collector navigates up once the view model reports a successful upload. The
 * view model's pendingFilePath must be non-blank by the time a crop result arrives, and the
 * selection and flags are saved to the bundle and handed back to the view model on restore.
 */
package com.alveza.mhcpanel.feature_poster.custom

import app.click3.AddImageBottomSheetListener
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import buildinfo.BuildConfigData
import app.poster.listeners.CropImageCoroutine
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_poster.R
import activity.contract.ImageCaptureOrCropContract
import buildinfo2.FileUtils
import app.ui3.getShareableUri
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ui.message.UiMessage
import ui.message.UiText
import app.auth.model.NavigationHelper
import app.poster.listeners.CustomPosterViewModel
import poster.addCustomPosterCoroutine
import poster.startImagesWorkerCoroutine
import posterui.PosterScreen
import viewmodel.ViewModelFactory
import java.io.File
import javax.inject.Inject

class CustomPosterFragment : SehatSathiComposeFragment(), AddImageBottomSheetListener {
    /**
     * The factory lambda runs on first access, so reading viewModel before injection has filled
     * viewModelFactory throws for an uninitialized lateinit.
     */
    internal val viewModel: CustomPosterViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var sehatSathiBuildConfig: BuildConfigData

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. The result is cast to CropResult, so any other result type
     * throws.
     */
    private val cropLauncher = registerForActivityResult(ImageCaptureOrCropContract(1)) { result ->
        val cropResult = result as CropImageView.CropResult
        // On a failed crop only the error is logged and no poster file is created.
        if (cropResult.isSuccessful) {
            val croppedFile = FileUtils.getFile(cropResult.getUriFilePath(requireContext()), true)
            // ifBlank turns an empty or whitespace name into null, so requireNotNull throws
            // IllegalArgumentException with this message instead of creating a file with a blank
            // name.
            val attachmentName = requireNotNull(viewModel.pendingFilePath.ifBlank { null }) { "the picked file's name can not be blank" }
            val posterFile = FileUtils.createFile(requireContext(), "posters", attachmentName, "jpeg")
            // The copy runs on the IO dispatcher in the fragment's lifecycleScope, so destroying
            // the fragment cancels it.
            lifecycleScope.launch(dispatchers.io) { CropImageCoroutine(croppedFile, posterFile, attachmentName, this@CustomPosterFragment)() }
        } else {
            cropResult.error?.printStackTrace()
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        val uploadUrlsFlow = viewModel.uploadUrlsEvents.asSharedFlow()
        val uploadUrlsOwner = viewLifecycleOwner
        uploadUrlsOwner.lifecycleScope.launch {
            // Collection stops whenever the view drops below STARTED and restarts when it returns.
            uploadUrlsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uploadUrlsFlow.collect { urls ->
                    if (urls == null) {
                        viewModel.showMessage(
                            UiMessage(
                                message = UiText.ResourceText(R.string.general_server_error_occur),
                            )
                        )
                        return@collect
                    }
                    // The first element of the attachment pair is used as the source file path for
                    // the worker.
                    val file =
                        FileUtils.getFile(viewModel.viewState.value.attachment.first, true)
                    // The millisecond timestamp gives each upload event its own output file name.
                    val croppedImagePath =
                        FileUtils.createFile(requireContext(), "posters", "custom_add_poster_${System.currentTimeMillis()}", "jpeg")
                    // Launched in viewModelScope rather than the view's scope, so the work is not
                    // cancelled when navigateUp destroys this view.
                    viewModel.viewModelScope.launch {
                        startImagesWorkerCoroutine(
                            from = file,
                            to = croppedImagePath,
                            urls = urls,
                            viewModel = viewModel
                        )
                    }
                    // A null publicUrl skips the poster add, but the worker launched above has
                    // already been started by then.
                    val publicUrl = urls.publicUrl ?: return@collect
                    // This runs as a separate coroutine from the worker launch, so the two are not
                    // ordered against each other.
                    viewModel.viewModelScope.launch { addCustomPosterCoroutine(publicUrl, viewModel) }
                }
            }
        }
        val uploadSucceededFlow = viewModel.uploadSucceeded
        val uploadSucceededOwner = viewLifecycleOwner
        uploadSucceededOwner.lifecycleScope.launch {
            uploadSucceededOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uploadSucceededFlow.collect { uploadSucceeded ->
                    if (uploadSucceeded) {
                        // Only a true value navigates, and a false value is ignored.
                        NavigationHelper.forFragment(this@CustomPosterFragment).navigateUp()
                    }
                }
            }
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle, so a recreated view gets a fresh
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { PosterScreen(viewModel, this@CustomPosterFragment) }
        }
    }

    override fun onGallerySelected() {
        // No need to handle this
    }

    override fun onCameraSelected() {
        // No need to handle this
    }

    override fun onFileSelected(filePath: String, fileType: String) {
        viewModel.pendingMimeType = fileType
        val file = FileUtils.getFile(filePath, true)
        val destFileUri = getShareableUri(
            "${sehatSathiBuildConfig.applicationId}.provider", file
        )
        val uri = Uri.fromFile(File(filePath))
        val cropOption = CropImageContractOptions(
            uri,
            CropImageOptions(fixAspectRatio = true, aspectRatioX = 1, aspectRatioY = 1),
        ).apply {
            // Output quality is 90 on a 0 to 100 scale.
            cropImageOptions.outputCompressQuality = 90
            cropImageOptions.activityTitle = getString(R.string.crop_image)
            cropImageOptions.customOutputUri = destFileUri
        }
        cropLauncher.launch(cropOption)
    }

    override fun onPageSelected(selectedPageRes: Int) {
        viewModel.showMessage(UiMessage(UiText.ResourceText(selectedPageRes)))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // pendingFilePath is stored under the ATTACHMENT_TYPE key, and the restore code reads it
        // back from that key.
        outState.putString(ATTACHMENT_TYPE, viewModel.pendingFilePath)
        val keyValue = viewModel.viewState.value.attachment
        // The attachment pair is saved as "first,second" and split at the last comma on restore.
        outState.putString(ATTACHMENT, "${keyValue.first},${keyValue.second}")
        outState.putBoolean(SHOW_FOOTER, viewModel.viewState.value.showFooter)
        outState.putBoolean(SHOW_ON_WEBSITE, viewModel.viewState.value.showOnWebsite)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.getString(ATTACHMENT_TYPE, null)?.let {
            if (it.isNotBlank()) {
                viewModel.pendingFilePath = it
            }
        }
        savedInstanceState?.getString(ATTACHMENT, null)?.let {
            if (it.isNotBlank()) {
                // For "a,b,c" the key is "a,b" and the value is "c". Without a comma, both halves
                // are the whole string.
                val keyValues = listOf(it.substringBeforeLast(","), it.substringAfterLast(","))
                viewModel.setSelectedFile(
                    key = keyValues[0],
                    value = keyValues[1]
                )
            }
        }
        // getBoolean never returns null, so whenever a bundle exists these setters run, receiving
        // false if the key was never saved. The saved showFooter goes to setPicUploading and
        // showOnWebsite goes to setSubmitting.
        savedInstanceState?.getBoolean(SHOW_FOOTER, false)?.let {
            viewModel.setPicUploading(it)
        }
        savedInstanceState?.getBoolean(SHOW_ON_WEBSITE, false)?.let {
            viewModel.setSubmitting(it)
        }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}

/**
 * Bundle keys shared only by onSaveInstanceState and onViewStateRestored.
 */
private const val ATTACHMENT_TYPE = "ATTACHMENT_TYPE"
private const val ATTACHMENT = "ATTACHMENT"
private const val SHOW_FOOTER = "SHOW_FOOTER"
private const val SHOW_ON_WEBSITE = "SHOW_ON_WEBSITE"
