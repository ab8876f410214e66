/*
 * Shows a preview of the posters for one section, with the section, title and selected poster
 * taken from navigation arguments and handed to the view model in onCreate. The Compose scaffold
 * renders from that view model. A file picked through the add-image listener is cropped to a
 * square, shown at once and uploaded as the store picture. A true close event from the view model
 * navigates up, and a bundle result asking to continue to plans opens the subscription plans link.
 */
package com.alveza.mhcpanel.feature_poster.brironex.preview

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
import androidx.navigation.fragment.navArgs
import app.brironex.preview.BriroNexPreviewFragmentArgs
import app.brironex.preview.BriroNexPreviewViewModel
import app.brironex.preview.PreviewScaffoldComposable
import app.brironex.preview.UploadPosterProfilePictureCoroutine
import app.auth.model.NavigationHelper
import app.click3.AddImageBottomSheetListener
import app.deeplink.openDeeplink
import app.link.WebUrls
import app.listeners2.BundleResultListener
import buildinfo.BuildConfigData
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.alveza.mhcpanel.common_ui.base.SehatSathiComposeFragment
import com.alveza.mhcpanel.feature_poster.R
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory
import java.io.File
import javax.inject.Inject

class BriroNexPreviewFragment : SehatSathiComposeFragment(), AddImageBottomSheetListener,
    BundleResultListener {
    /**
     * Registered as a property so it exists before the fragment is created, which the Activity
     * Result API requires; a cropped photo becomes the store's posters picture, a failed crop is
     * logged.
     */
    private val imageCropLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // A null file path from the crop result leaves the picture and loading state
            // unchanged.
            result.getUriFilePath(requireContext())?.let { uploadStorePicture(File(it)) }
        } else {
            result.error?.printStackTrace()
        }
    }

    /** The photo shows on the posters at once and is uploaded; a failed upload puts the old one back. */
    private fun uploadStorePicture(file: File) {
        // The current picture is read before it is overwritten on the next line, so the upload
        // coroutine still receives the previous value.
        val pictureUrl = viewModel.uiState.value.storePicture
        viewModel.updateBriroNexProfilePictureUrl(file.absolutePath)
        viewModel.setLoading(true)
        // The upload runs in the view model's scope rather than the fragment's, so it is not
        // cancelled when this view goes away.
        viewModel.viewModelScope.launch { UploadPosterProfilePictureCoroutine(viewModel, file, pictureUrl)() }
    }

    /**
     * The delegate is lazy and reads viewModelFactory only on first access, so injection must have
     * happened before anything touches viewModel.
     */
    private val viewModel: BriroNexPreviewViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var buildConfig: BuildConfigData

    private val args: BriroNexPreviewFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposing with the view tree lifecycle ties the composition to the fragment's view, not
        // to the fragment itself, which can outlive its view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The scaffold is built with both the view model and this fragment, then invoked
            // inside setContent so its composables join this composition.
            PreviewScaffoldComposable(
                viewModel = viewModel,
                fragment = this@BriroNexPreviewFragment
            ).invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sectionId = args.sectionId
        val title = args.title
        val posterId = args.posterId

        // The view model is seeded only here, from the navigation arguments; lastDescription
        // receives the poster id, the same value passed to setSelectedPosterId.
        with(viewModel) {
            this.toolbarTitle.value = title
            this.observeAdPostersBySection(sectionId)
            this.setSelectedPosterId(posterId)
            this.lastDescription = posterId
            this.currentSection = sectionId
        }
    }

    override fun onComposeViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The view model's flow is exposed read-only here, so this fragment can collect events but
        // not emit them.
        val closeScreenFlow = viewModel.closeScreenChannel.asSharedFlow()
        // The view's lifecycle owner is used rather than the fragment's, so collection stops when
        // the view is destroyed even if the fragment remains.
        val lifecycleOwner = viewLifecycleOwner
        // Collect close-screen events only while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                closeScreenFlow.collect { result ->
                    result.let {
                        // Only a true event closes the screen; false is ignored.
                        if (it) {
                            NavigationHelper.forFragment(this@BriroNexPreviewFragment).navigateUp()
                        }
                    }
                }
            }
        }
    }

    override fun onPageSelected(index: Int) {
    }

    override fun onCameraSelected() {

    }

    override fun onGallerySelected() {

    }

    override fun onFileSelected(
        path: String,
        mimeType: String
    ) {
        val resultUri = Uri.fromFile(File(path))
        // The picked file goes through the cropper locked to a 1:1 ratio at quality 90, and the
        // result comes back to imageCropLauncher.
        imageCropLauncher.launch(
            CropImageContractOptions(
                resultUri,
                CropImageOptions(fixAspectRatio = true, aspectRatioX = 1, aspectRatioY = 1),
            ).apply {
                cropImageOptions.outputCompressQuality = 90
                cropImageOptions.activityTitle = getString(R.string.crop_image)
            }
        )
    }

    override fun onResult(result: Bundle) {
        // A bundle without the key reads as false, so only an explicit true opens the plans link.
        if (result.getBoolean("CONTINUE_TO_PICK_PLAN", false)) {
            navigator.openDeeplink(WebUrls.subscriptionPlansUrl())
        }
    }
}
